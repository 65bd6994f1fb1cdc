/*
 * Short-lived spark that moves in a given direction at a random speed, bounces off the board
 * edges, darkens as it ages and hides itself on its 21st move.
 */
package model;

import interfaces.IParticle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

public class Particle extends Poly implements IParticle {

	/**
	 * counts the amount of life of the Particle
	 */
	private int counter;

	public Particle(double startXPos, double startYPos, double xDir, double yDir, Color color) {
		super(PARTICLE_POLY_X, PARTICLE_POLY_Y, startXPos, startYPos, color, R.nextInt(PARTICLE_SPEED) + 1);
		setDirection(xDir, yDir);
		counter = 0;
	}

	@Override
	public void move() {
		if (xCenter + xDirection * speed <= 0 || xCenter + xDirection * speed >= BOARD_WIDTH) {
			xDirection = -xDirection;
		}
		if (yCenter + yDirection * speed <= 0 || yCenter + yDirection * speed >= BOARD_HEIGHT) {
			yDirection = -yDirection;
		}
		transform(AffineTransform.getTranslateInstance(xDirection * speed, yDirection * speed));

		xCenter += xDirection * speed;
		yCenter += yDirection * speed;
		counter++;
		// Counts 8, 10, 12, 14, 16, 18 and 20 each darken the color, seven times in all, before
		// count 21 hides the particle.
		if (counter % 2 == 0 && counter > 6) {
			color = color.darker(); // makes the particle fade to black
		}
		if (counter > 20) {
			visible = false;
		}
	}

	@Override
	public void render(Graphics2D g) {
		if (visible) {
			Ellipse2D e = new Ellipse2D.Float((int) xCenter, (int) yCenter, 1, 1);
			drawGlowShape(e, color, g);
		}

	}

}
