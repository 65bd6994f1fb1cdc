/*
 * Base enemy outline that starts in a random direction, bounces off the board edges as it moves
 * and reports its points; subclasses only supply color, outline, speed and points.
 */
package model;

import interfaces.IEnemy;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class Enemy extends Poly implements IEnemy {

	/**
	 * amount of points this enemy is worth
	 */
	protected int points;

	public Enemy(double startXPos, double startYPos, Color color, double[] polyX, double[] polyY, int speed, int points) {
		super(polyX, polyY, startXPos, startYPos, color, speed);
		this.points = points;
		// A random angle gives a unit direction through sin and cos, so speed alone sets the step
		// length.
		double alpha = R.nextDouble() * 2 * Math.PI;
		xDirection = Math.sin(alpha);
		yDirection = Math.cos(alpha);
	}

	@Override
	public void move() {
		// An axis is reversed before the step if that step would come within 15 of either edge.
		if (xCenter + xDirection * speed - 15 <= 0 || xCenter + xDirection * speed >= BOARD_WIDTH - 15) {
			xDirection = -xDirection;
		}
		if (yCenter + yDirection * speed - 15 <= 0 || yCenter + yDirection * speed >= BOARD_HEIGHT - 15) {
			yDirection = -yDirection;
		}
		transform(AffineTransform.getTranslateInstance(xDirection * speed, yDirection * speed));

		xCenter += xDirection * speed;
		yCenter += yDirection * speed;
	}

	@Override
	public void render(Graphics2D g) {
		if (visible) {
			drawGlowShape(this, color, g);
		}
	}

	@Override
	public int getPoints() {
		return points;
	}

}
