package model;

import interfaces.IPowerUp;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import main.Controller;

/**
 * Shield power-up, drawn as a circle marked "S".
 */
public class PowerUp2 extends PowerUp {

	/**
	 * main controller
	 */
	private Controller c;

	public PowerUp2(Controller c, double startXPos, double startYPos) {
		// Speed 5, with 100 of pick-up time but only 50 of life time, half of PowerUp1's.
		super(startXPos, startYPos, POWER_UP_2_COLOR, POWER_UP_2_POLY_X, POWER_UP_2_POLY_Y, POWER_UP_2_SPEED, POWER_UP_2_PICK_UP_TIME, POWER_UP_2_DURATION_TIME);
		this.c = c;
	}

	/**
	 * Shows the shield around the ship and sends the PowerUp to the scoreboard.
	 */
	@Override
	public void startPower() {
		for (IPowerUp p : c.getGame().getPowerUps()) { //Make sure there is only one PowerUp2 active at the time
			if (p instanceof PowerUp2) {
				if (p.isActive()) {
					c.getGame().getPowerUps().remove(p);
				}
			}
		}
		setActive(true);
		setDirection(0, 0);
		move(POWER_UP_2_POS_X - xCenter, POWER_UP_2_POS_Y - yCenter); //moves and render it in the ScoreBoard with a timer
		// The shield stays on until stopPower.
		c.getGame().getShip().setShieldActive(true);
		lifeTimer.start();
	}

	@Override
	public void stopPower() {
		// Unlike PowerUp1, this leaves visible unchanged.
		setActive(false);
		c.getGame().getShip().setShieldActive(false);
	}

	@Override
	public void render(Graphics2D g) {
		Shape shape = new Ellipse2D.Float((int) xCenter - 20, (int) yCenter - 20, 40, 40);
		if (!active) { //render button
			drawGlowShape(shape, color, g);

			g.setFont(FONT_2);
			g.setPaint(Color.white);
			g.drawString("S", (int) xCenter - 8, (int) yCenter + 10);
		}
		else { //render timer
			g.setStroke(STROKE_1);

			g.setFont(FONT_2);
			g.setPaint(BOARD_INTERFACE_COLOR);
			g.draw(shape);
			// Offsets differ by one pixel from the inactive "S".
			g.drawString("S", (int) xCenter - 9, (int) yCenter + 11);

			g.setFont(FONT_3);
			g.drawString("" + lifeTimer.getValue(), (int) xCenter - 37, (int) yCenter + 5);
		}

	}

}
