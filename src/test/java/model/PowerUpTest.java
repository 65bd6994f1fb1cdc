/*
 * Exercises power-ups on a controller switched to VIEW_IN_GAME before each test. pickUp adds a
 * power-up to the game's list and runs one collision pass, which collects it when it sits on the
 * ship. The tests expect the fire-rate power-up to take the ship's rate from 24 to 12 while its
 * life timer runs, and a second pickup to replace the first. They also expect the shield to
 * destroy touching enemies for their points, and an untouched power-up to vanish once its pickup
 * timer reaches zero.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import interfaces.ICommons;
import interfaces.IEnemy;
import interfaces.IShip;

import java.util.Arrays;

import main.Controller;

import org.junit.Before;
import org.junit.Test;

import view.Game;

public class PowerUpTest implements ICommons {
	private Controller c = new Controller();
	private Game g = c.getGame();
	private IShip ship = g.getShip();

	@Before
	public void play() {
		c.setInGame(VIEW_IN_GAME);
	}

	private <P extends PowerUp> P pickUp(P p) {
		g.getPowerUps().add(p);
		g.checkCollisions();
		return p;
	}

	@Test
	public void fireRatePowerUpHalvesTheRateUntilItsLifeEndsAndASecondReplacesIt() {
		PowerUp1 first = pickUp(new PowerUp1(c, ship.getXCenter(), ship.getYCenter()));
		assertTrue(first.isActive());
		assertEquals(12, ship.getFireRate());
		assertEquals(POWER_UP_1_POS_X, first.getXCenter(), 1e-9);
		assertEquals(POWER_UP_1_POS_Y, first.getYCenter(), 1e-9);

		PowerUp1 second = pickUp(new PowerUp1(c, ship.getXCenter(), ship.getYCenter()));
		assertEquals(Arrays.asList(second), g.getPowerUps());

		// Zeroing the life timer makes the next moveEntity end the effect and restore the rate to
		// 24, and the following collision pass is expected to empty the list.
		second.lifeTimer.setValue(0);
		g.moveEntity();
		assertEquals(24, ship.getFireRate());
		g.checkCollisions();
		assertTrue(g.getPowerUps().isEmpty());
	}

	@Test
	public void shieldDestroysTouchingEnemiesUntilItsLifeEnds() {
		PowerUp2 shield = pickUp(new PowerUp2(c, ship.getXCenter(), ship.getYCenter()));
		assertTrue(ship.isShieldActive());

		g.addEnemy(ship.getXCenter(), ship.getYCenter() + 30);
		IEnemy e = g.getEnemies().get(0);
		// no missile is in flight: ship contact is checked on its own
		g.checkCollisions();
		assertEquals(VIEW_IN_GAME, c.getInGame());
		assertTrue(g.getEnemies().isEmpty());
		assertEquals(e.getPoints(), g.getPoints());

		shield.lifeTimer.setValue(0);
		g.moveEntity();
		assertFalse(ship.isShieldActive());
	}

	@Test
	public void powerUpNotPickedUpInTimeIsDropped() {
		PowerUp2 p = pickUp(new PowerUp2(c, 300, 300));
		g.moveEntity();
		g.checkCollisions();
		assertEquals(Arrays.asList(p), g.getPowerUps());

		// Before this the power-up at (300, 300) survives a step and a collision pass untouched,
		// and zeroing its pickup timer is expected to drop it without granting the shield.
		p.pickUpTimer.setValue(0);
		g.moveEntity();
		g.checkCollisions();
		assertTrue(g.getPowerUps().isEmpty());
		assertFalse(ship.isShieldActive());
	}
}
