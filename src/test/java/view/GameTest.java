/*
 * Tests the game board through a Controller built fresh for each test, with no window. Key and
 * mouse events go straight into the controller's inputs, draw renders a frame into an image, and
 * moveEntity and checkCollisions are called by hand to step the game. The tests cover missiles
 * flying toward the crosshair and bursting into particles at the edge, the three enemy kinds and
 * their wall bounce, and generator flashing. They also cover the 40 px kill radius scored as
 * points times level, level rises with the kill bar, and game over returning to a reset menu.
 */
package view;

import static java.awt.event.KeyEvent.VK_D;
import static main.ControllerDriver.draw;
import static main.ControllerDriver.key;
import static main.ControllerDriver.mouse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import interfaces.ICommons;
import interfaces.IEnemy;
import interfaces.IEnemyGenerator;
import interfaces.IMissile;
import interfaces.IShip;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import main.Controller;

import model.Enemy1;
import model.Enemy2;
import model.Enemy3;
import model.PowerUp1;

import org.junit.Test;

public class GameTest implements ICommons {
	private Controller c = new Controller();
	private Game g = c.getGame();
	private IShip ship = g.getShip();

	@Test
	public void missilesFlyTowardTheCrosshairAndBurstAtTheBoardEdge() {
		c.setInGame(VIEW_IN_GAME);
		// the camera follows the ship away from its start before the pointer moves
		key(c, VK_D, true);
		for (int i = 0; i < 10; i++) {
			g.moveEntity();
		}
		key(c, VK_D, false);
		double sx = ship.getXCenter(), sy = ship.getYCenter();
		// the window gives the pointer in screen coordinates, where the ship is drawn less the camera offset
		int px = (int) (sx - g.getCamX()), py = (int) (sy - g.getCamY());
		int[][] aims = { { 200, 0 }, { -200, 0 }, { 0, -200 } }; // right, left, up (dragged)
		for (int[] aim : aims) {
			// The horizontal aims send MOUSE_MOVED and the vertical one sends MOUSE_DRAGGED, so
			// both paths must add the camera offset to the screen point, as the next two asserts
			// check.
			mouse(c, aim[1] == 0 ? MouseEvent.MOUSE_MOVED : MouseEvent.MOUSE_DRAGGED, px + aim[0], py + aim[1]);
			assertEquals(sx + aim[0], c.getMI().getX(), 0);
			assertEquals(sy + aim[1], c.getMI().getY(), 0);
			// The crosshair moves before every add, so each missile is expected to keep the aim
			// the crosshair had when that missile was added.
			g.addMissile(sx, sy, 0);
		}
		g.moveEntity();
		for (int i = 0; i < aims.length; i++) {
			IMissile m = g.getMissiles().get(i);
			// One step moves a missile 20 px toward its aim: a 200 px aim gives the integer
			// division 200 / 10 = 20, and the other axis gives 0.
			assertEquals(sx + aims[i][0] / 10, m.getXCenter(), 1e-9);
			assertEquals(sy + aims[i][1] / 10, m.getYCenter(), 1e-9);
		}
		// At 20 px a step, 100 steps bound the flight to the board edge, and the loop stops as
		// soon as the missile list is empty.
		for (int i = 0; i < 100 && !g.getMissiles().isEmpty(); i++) {
			g.moveEntity();
			g.checkCollisions();
		}
		assertTrue(g.getMissiles().isEmpty());
		// Each burst is expected to leave 3 particles, so three missiles give 9.
		assertEquals(3 * aims.length, g.getParticles().size());
	}

	@Test
	public void enemiesComeInThreeKindsBounceAndFlashTheirGenerator() {
		Map<Class<?>, double[]> kinds = new HashMap<Class<?>, double[]>();
		// Spawning 300 times at one spot is expected to yield exactly three classes, and the map
		// keeps one points and speed pair per class.
		for (int i = 0; i < 300; i++) {
			g.addEnemy(300, 300);
			IEnemy e = g.getEnemies().get(i);
			kinds.put(e.getClass(), new double[] { e.getPoints(), e.getSpeed() });
		}
		assertEquals(3, kinds.size());
		assertArrayEquals(new double[] { 20, 3 }, kinds.get(Enemy1.class), 0);
		assertArrayEquals(new double[] { 30, 6 }, kinds.get(Enemy2.class), 0);
		assertArrayEquals(new double[] { 40, 12 }, kinds.get(Enemy3.class), 0);

		g.getEnemies().clear();
		g.addEnemy(15, 400);
		IEnemy e = g.getEnemies().get(0);
		// Heading left from x 15 meets the left wall, so one step is expected to flip the x
		// direction to 1 and move the enemy right by its speed.
		e.setDirection(-1, 0);
		c.setInGame(VIEW_IN_GAME);
		g.moveEntity();
		assertEquals(1, e.getXDirection(), 0);
		assertEquals(15 + e.getSpeed(), e.getXCenter(), 1e-9);

		IEnemyGenerator eg = g.getEnemyGenerators().get(0);
		int x = (int) (eg.getX() - g.getCamX()), y = (int) (eg.getY() - g.getCamY());
		assertTrue(count(draw(c), BOARD_EG_COLOR_1, x, y) > 0);
		// With its timer set to 100, the generator is expected to draw no BOARD_EG_COLOR_1 pixel
		// near its position.
		eg.setTimer(100);
		assertEquals(0, count(draw(c), BOARD_EG_COLOR_1, x, y));
	}

	/**
	 * Counts exact colour matches in the 71 × 71 square centred on (x, y). The point must lie at
	 * least 35 px inside the image, or getRGB throws.
	 */
	private static int count(BufferedImage img, Color color, int x, int y) {
		int n = 0;
		for (int i = x - 35; i <= x + 35; i++) {
			for (int j = y - 35; j <= y + 35; j++) {
				if (img.getRGB(i, j) == color.getRGB()) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void aMissileWithin40PxKillsAnEnemyForItsPointsTimesLevel() {
		// The level becomes 2, so the kill below is expected to score twice the enemy's points.
		g.incLevel();
		g.addEnemy(300, 300);
		IEnemy e = g.getEnemies().get(0);
		// A missile exactly 40 px away must not hit, one at 39 px must, and only the hitting
		// missile is removed, which leaves one.
		g.addMissile(340, 300, 0);
		g.checkCollisions();
		assertEquals(1, g.getEnemies().size());

		g.addMissile(339, 300, 0);
		g.checkCollisions();
		assertTrue(g.getEnemies().isEmpty());
		assertEquals(1, g.getMissiles().size());
		assertEquals(2 * e.getPoints(), g.getPoints());
		assertEquals(6, g.getParticles().size());
	}

	@Test
	public void levelRisesOnTheKillAfter20TimesLevelAndTheKillBarGrows() {
		c.setInGame(VIEW_IN_GAME);
		// barX is 45 px right of FRAME_WIDTH / 2 - 60, and its pixel on row 15 is expected to turn
		// white only after 20 kills at level 1.
		int barX = FRAME_WIDTH / 2 - 60 + 45, white = Color.white.getRGB();
		assertNotEquals(white, draw(c).getRGB(barX, 15));
		for (int i = 0; i < 20; i++) {
			g.incEnemyKilled(20);
		}
		assertEquals(white, draw(c).getRGB(barX, 15));
		assertEquals(1, g.getLevel());

		// The 21st kill is expected to raise the level to 2 and lower the fire rate to 22.
		g.incEnemyKilled(20);
		assertEquals(2, g.getLevel());
		assertEquals(22, ship.getFireRate());

		g.getPowerUps().add(new PowerUp1(c, ship.getXCenter(), ship.getYCenter()));
		g.checkCollisions();
		// While the power-up is active the expected rate is half the level's rate, 22 / 2 = 11.
		assertEquals(11, ship.getFireRate());
		for (int i = 0; i < 41; i++) {
			g.incEnemyKilled(20);
		}
		assertEquals(3, g.getLevel());
		assertEquals(10, ship.getFireRate());
	}

	@Test
	public void touchingAnEnemyEndsTheGameAndMenuStartsAFreshOne() {
		c.setInGame(VIEW_IN_GAME);
		g.incEnemyKilled(30);
		g.addEnemy(ship.getXCenter(), ship.getYCenter() + 30);
		// no missile is in flight: ship contact is checked on its own
		g.checkCollisions();
		assertEquals(VIEW_GO, c.getInGame());

		// Each frame is the game-over view, and rows 220 to 260 must change with the level while
		// rows 270 to 310 change with the points.
		BufferedImage before = draw(c);
		g.incLevel();
		BufferedImage levelRaised = draw(c);
		g.incEnemyKilled(30);
		BufferedImage pointsRaised = draw(c);
		assertFalse(sameRows(before, levelRaised, 220, 260));
		assertFalse(sameRows(levelRaised, pointsRaised, 270, 310));

		// A move followed by a press at y 375 hits the game-over view's menu button, and the same
		// Game is expected to reset in place.
		mouse(c, MouseEvent.MOUSE_MOVED, FRAME_WIDTH / 2, 375);
		mouse(c, MouseEvent.MOUSE_PRESSED, FRAME_WIDTH / 2, 375);
		assertEquals(VIEW_MENU, c.getInGame());
		assertEquals(1, g.getLevel());
		assertEquals(0, g.getPoints());
		assertTrue(g.getEnemies().isEmpty());
	}

	/**
	 * Compares rows from (inclusive) to to (exclusive) pixel by pixel, using a's width for both
	 * images.
	 */
	private static boolean sameRows(BufferedImage a, BufferedImage b, int from, int to) {
		int w = a.getWidth(), h = to - from;
		return Arrays.equals(a.getRGB(0, from, w, h, null, 0, w), b.getRGB(0, from, w, h, null, 0, w));
	}
}
