/*
 * Opens the full program window before each test, then checks the main menu through screen pixels
 * and the game through real pointer clicks. Pressing Play should let the running loop spawn
 * missiles and enemies by itself, and a level pushed past ten should lead to the win view, whose
 * button at y 375 returns to a reset menu. Each test gets its own window and controller from open,
 * and close stops the loop thread, so no running game is shared between tests.
 */
package main;

import static main.ControllerDriver.clickUntil;
import static main.ControllerDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interfaces.ICommons;

import java.awt.Robot;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import view.Game;

/**
 * Drives a real window and its game loop with the pointer.
 */
public class GeometryWarsTest implements ICommons {
	/**
	 * Upper bound in milliseconds for each polled wait, since the loop draws and spawns on its own
	 * thread.
	 */
	private static final long TIMEOUT = 30000;
	private Robot robot;
	private GeometryWars gw;
	private Controller c;

	@Before
	public void open() throws Exception {
		robot = new Robot();
		// away from the buttons, so nothing is lit when the window appears
		robot.mouseMove(10, FRAME_HEIGHT - 10);
		gw = new GeometryWars();
		c = gw.getContext();
	}

	@After
	public void close() throws Exception {
		// Clearing the flag lets the loop thread finish so join can return, and the thread has
		// ended before its window is disposed.
		gw.running = false;
		gw.thread.join();
		SwingUtilities.getWindowAncestor(gw).dispose();
	}

	@Test
	public void startShowsTheMainMenu() throws Exception {
		// Both sampled pixels sit left of the button labels and must show MENU_BUTTON_COLOR_DD,
		// which open makes possible by parking the pointer away.
		assertTrue(waitFor(() -> MENU_BUTTON_COLOR_DD.equals(robot.getPixelColor(FRAME_WIDTH / 2 - 45, 255)), TIMEOUT));
		assertTrue(waitFor(() -> MENU_BUTTON_COLOR_DD.equals(robot.getPixelColor(FRAME_WIDTH / 2 - 45, 355)), TIMEOUT));
		assertEquals(VIEW_MENU, c.getInGame());
	}

	@Test
	public void missilesAppearOnTheirOwnAfterPlay() throws Exception {
		Game g = c.getGame();
		// Clicks repeat because an early click may land before the window is on screen, and the
		// state check stops them once play leaves the menu.
		assertTrue(clickUntil(FRAME_WIDTH / 2, 275, () -> c.getInGame() != VIEW_MENU));
		assertTrue(waitFor(() -> !g.getMissiles().isEmpty(), TIMEOUT));
	}

	@Test
	public void enemiesAppearOnTheirOwnAfterPlay() throws Exception {
		Game g = c.getGame();
		assertTrue(clickUntil(FRAME_WIDTH / 2, 275, () -> c.getInGame() != VIEW_MENU));
		assertTrue(waitFor(() -> !g.getEnemies().isEmpty(), TIMEOUT));
	}

	@Test
	public void levelPastTenSwitchesToWinAndItsMenuButtonStartsAfresh() throws Exception {
		Game g = c.getGame();
		for (int i = 0; i < 10; i++) {
			g.incLevel();
		}
		assertTrue(clickUntil(FRAME_WIDTH / 2, 275, () -> c.getInGame() != VIEW_MENU));
		assertTrue(waitFor(() -> c.getInGame() == VIEW_WIN, TIMEOUT));
		assertTrue(clickUntil(FRAME_WIDTH / 2, 375, () -> c.getInGame() == VIEW_MENU));
		assertEquals(1, g.getLevel());
		assertTrue(g.getEnemies().isEmpty());
	}
}
