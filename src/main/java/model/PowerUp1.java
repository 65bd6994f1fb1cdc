package model;

import interfaces.IPowerUp;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import main.Controller;

/**
 * Fire-rate power-up, drawn as a circle marked "F".
 */
public class PowerUp1 extends PowerUp {

	/**
	 * main controller
	 */
	private Controller c;

	public PowerUp1(Controller c, double startXPos, double startYPos) {
		// Speed 5, with 100 of pick-up time and 100 of life time.
		super(startXPos, startYPos, POWER_UP_1_COLOR, POWER_UP_1_POLY_X, POWER_UP_1_POLY_Y, POWER_UP_1_SPEED, POWER_UP_1_PICK_UP_TIME, POWER_UP_1_DURATION_TIME);
		this.c = c;
	}

	/**
	 * Halves the ship fire rate value so it fires twice as often and sends the
	 * PowerUp to the scoreboard.
	 */
	@Override
	public void startPower() {
		for (IPowerUp p : c.getGame().getPowerUps()) { //Make sure there is only one PowerUp1 active at the time
			if (p instanceof PowerUp1) {
				if (p.isActive()) {
					c.getGame().getPowerUps().remove(p);
				}
			}
		}
		setActive(true);
		setDirection(0, 0);	// stay still to render it on the ScoreBoard
		// Moving by the difference puts the center exactly on the scoreboard slot.
		move(POWER_UP_1_POS_X - xCenter, POWER_UP_1_POS_Y - yCenter);	//moves to the ScoreBoard
		// Halved from the level's rate, not the current one, so it never compounds; 20 becomes 10,
		// and odd values round down, 7 becomes 3.
		c.getGame().setShipFireRate(c.getGame().getShip().getFireRateForLevel() / 2);
		lifeTimer.start();
	}

	@Override
	public void stopPower() {
		setActive(false);
		setVisible(false);
		// Restores the rate for the current level.
		c.getGame().setShipFireRate(c.getGame().getShip().getFireRateForLevel());
	}

	@Override
	public void render(Graphics2D g) {
		Shape shape = new Ellipse2D.Float((int) xCenter - 20, (int) yCenter - 20, 40, 40);
		// Inactive it is a glowing pickup; active it is drawn flat in the interface color with the
		// remaining life to its left.
		if (!active) { //render button
			drawGlowShape(shape, color, g);

			g.setFont(FONT_2);
			g.setPaint(Color.white);
			g.drawString("F", (int) xCenter - 8, (int) yCenter + 10);
		}
		else { //render timer
			g.setStroke(STROKE_1);

			g.setFont(FONT_2);
			g.setPaint(BOARD_INTERFACE_COLOR);
			g.draw(shape);
			g.drawString("F", (int) xCenter - 8, (int) yCenter + 10);

			g.setFont(FONT_3);
			g.drawString("" + lifeTimer.getValue(), (int) xCenter - 37, (int) yCenter + 5);
		}

	}

}
