/*
 * Checks ship steering with WASD keys fed straight into the controller's key input, one moveEntity
 * step per heading. The ship, the camera and the crosshair are each expected to shift by the same
 * step, and the ship's path must start at its tail point, 15 px behind the centre along the
 * heading. Holding two keys for 300 steps then drives the ship into opposite corners, where it
 * must stop inside narrow bands at the board limits.
 */
package model;

import static java.awt.event.KeyEvent.VK_A;
import static java.awt.event.KeyEvent.VK_D;
import static java.awt.event.KeyEvent.VK_S;
import static java.awt.event.KeyEvent.VK_W;
import static main.ControllerDriver.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interfaces.ICommons;
import interfaces.IShip;

import java.awt.geom.Path2D;

import main.Controller;

import org.junit.Test;

import view.Game;

public class ShipTest implements ICommons {

	@Test
	public void keysSteerAndTurnTheShipInsideTheBoardWithCameraAndCrosshair() {
		Controller c = new Controller();
		Game g = c.getGame();
		IShip s = g.getShip();
		c.setInGame(VIEW_IN_GAME);
		// in this order a key that stayed down after its release would change a later heading
		int[][] keys = { { VK_A }, { VK_D }, { VK_W }, { VK_S }, { VK_W, VK_D }, { VK_D, VK_S }, { VK_S, VK_A }, { VK_A, VK_W } };
		// Expected headings per key set, scaled by the 8 px step, so a diagonal step moves 0.7 × 8
		// = 5.6 px on each axis.
		double[][] dirs = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 }, { .7, -.7 }, { .7, .7 }, { -.7, .7 }, { -.7, -.7 } };
		for (int i = 0; i < keys.length; i++) {
			double x = s.getXCenter(), y = s.getYCenter(), camX = g.getCamX(), camY = g.getCamY();
			int mx = c.getMI().getX(), my = c.getMI().getY();
			for (int k : keys[i]) {
				key(c, k, true);
			}
			g.moveEntity();
			for (int k : keys[i]) {
				key(c, k, false);
			}
			double dx = dirs[i][0] * 8, dy = dirs[i][1] * 8;
			assertEquals(x + dx, s.getXCenter(), 1e-9);
			assertEquals(y + dy, s.getYCenter(), 1e-9);
			assertEquals(camX + dx, g.getCamX(), 1e-9);
			assertEquals(camY + dy, g.getCamY(), 1e-9);
			// The crosshair coordinates are ints, so a 1 px tolerance absorbs the fractional 5.6
			// px diagonal step.
			assertEquals(mx + dx, c.getMI().getX(), 1);
			assertEquals(my + dy, c.getMI().getY(), 1);
			// facing the heading puts the tail point 15 px behind the centre
			double[] tail = new double[6];
			((Path2D) s).getPathIterator(null).currentSegment(tail);
			// h is 1 for straight headings and about 0.99 for diagonals, so dividing by it makes
			// the tail offset exactly 15 px along the heading.
			double h = Math.hypot(dirs[i][0], dirs[i][1]);
			assertEquals(s.getXCenter() - 15 * dirs[i][0] / h, tail[0], 1e-6);
			assertEquals(s.getYCenter() - 15 * dirs[i][1] / h, tail[1], 1e-6);
		}

		hold(c, VK_W, VK_D);
		// 300 diagonal steps of 5.6 px cover 1680 px per axis, so the ship must end pinned with x
		// in (1370, 1380] and y in [20, 30).
		assertTrue(s.getXCenter() > 1370 && s.getXCenter() <= 1380);
		assertTrue(s.getYCenter() >= 20 && s.getYCenter() < 30);
		hold(c, VK_S, VK_A);
		assertTrue(s.getXCenter() >= 20 && s.getXCenter() < 30);
		assertTrue(s.getYCenter() > 772 && s.getYCenter() <= 782);
	}

	/**
	 * Holds two keys for long enough to cross the whole board.
	 */
	private static void hold(Controller c, int key1, int key2) {
		key(c, key1, true);
		key(c, key2, true);
		for (int i = 0; i < 300; i++) {
			c.getGame().moveEntity();
		}
		key(c, key1, false);
		key(c, key2, false);
	}
}
