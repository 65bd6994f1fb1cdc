package model;

import interfaces.ICommons;
import interfaces.IEnemyGenerator;
import interfaces.ITimer;

import java.awt.Graphics2D;

/**
 * Fixed spawn point drawn as rings that change color while its timer runs.
 */
public class EnemyGenerator implements ICommons, IEnemyGenerator {

	/**
	 * X position
	 */
	private int x;

	/**
	 * Y position
	 */
	private int y;

	/**
	 * Timer of the animation state of the EnemyGenerator
	 */
	private ITimer timer;

	public EnemyGenerator(int x, int y) {
		this.x = x;
		this.y = y;
		this.timer = new Timer(0);
	}

	/**
	 * Makes the EnemyGenerator change color while its timer is active
	 */
	@Override
	public void render(Graphics2D g) {
		g.setStroke(STROKE_2);
		int s;
		for (int i = 0; i < 5; i++) { //renders the circles around the EnemyGenerator
			// Ring diameters are 20, 30, 40, 50 and 60, all centered on (x, y).
			s = i * 10 + 20;
			if (timer.getValue() > 0) {
				g.setColor(BOARD_EG_COLOR_2);
			} else {
				g.setColor(BOARD_EG_COLOR_1);
			}
			g.drawOval(x - s / 2, y - s / 2, s, s);
		}
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	/**
	 * Sets the Timer for the EnemyGenerator when an enemy is inbound
	 */
	@Override
	public void setTimer(int val) {
		// A fresh Timer replaces the old one, so each spawn restarts the flash.
		this.timer = new Timer(val);
		timer.start();
	}

}
