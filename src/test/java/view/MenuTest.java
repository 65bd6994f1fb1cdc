/*
 * Checks the main menu on a fresh Controller with no window, comparing drawn frames before and
 * after pointer events. After a move or a drag, only the button under the crosshair should change
 * colour, sampled at y 255 for Play and y 355 for Quit. A press between the buttons must keep the
 * menu, while a press on Play's top right corner must start the game.
 */
package view;

import static main.ControllerDriver.draw;
import static main.ControllerDriver.mouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import interfaces.ICommons;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import main.Controller;

import org.junit.Test;

public class MenuTest implements ICommons {

	@Test
	public void buttonsLightUpUnderTheCrosshairAndPlayStartsTheGame() {
		Controller c = new Controller();
		// a spot inside both buttons, left of their labels
		int x = FRAME_WIDTH / 2 - 45;
		// The frame drawn before any pointer event is the unlit reference for every later
		// comparison.
		BufferedImage plain = draw(c);

		mouse(c, MouseEvent.MOUSE_MOVED, FRAME_WIDTH / 2, 275);
		BufferedImage overPlay = draw(c);
		assertNotEquals(plain.getRGB(x, 255), overPlay.getRGB(x, 255));
		assertEquals(plain.getRGB(x, 355), overPlay.getRGB(x, 355));

		mouse(c, MouseEvent.MOUSE_DRAGGED, FRAME_WIDTH / 2, 375);
		BufferedImage overQuit = draw(c);
		assertEquals(plain.getRGB(x, 255), overQuit.getRGB(x, 255));
		assertNotEquals(plain.getRGB(x, 355), overQuit.getRGB(x, 355));

		// between the buttons: a press changes nothing
		mouse(c, MouseEvent.MOUSE_MOVED, FRAME_WIDTH / 2, 325);
		// The press is sent at the same point as the move just before it, so crosshair and press
		// agree on y 325, which lies between the two buttons.
		mouse(c, MouseEvent.MOUSE_PRESSED, FRAME_WIDTH / 2, 325);
		assertEquals(VIEW_MENU, c.getInGame());

		// Play's top right corner still counts
		mouse(c, MouseEvent.MOUSE_MOVED, FRAME_WIDTH / 2 + 50, 250);
		mouse(c, MouseEvent.MOUSE_PRESSED, FRAME_WIDTH / 2 + 50, 250);
		// The corner (FRAME_WIDTH / 2 + 50, 250) is expected to count as inside Play, so its edges
		// are inclusive.
		assertEquals(VIEW_IN_GAME, c.getInGame());
	}
}
