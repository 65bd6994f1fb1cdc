/*
 * Round shot fired from the ship toward the mouse cursor; each step adds the ship's velocity to
 * the missile's own, and it hides itself once a step would leave the board.
 */
package model;

import input.MouseInput;

import interfaces.IMissile;
import interfaces.IShip;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import main.Controller;

public class Missile extends Poly implements IMissile {

	/**
	 * angle between the mouse and the ship
	 */
	private double alpha;

	/**
	 * main controller
	 */
	private Controller c;

	public Missile(Controller c, double startXPos, double startYPos, int pos) {
		super(MISSILES_POLY_X, MISSILES_POLY_Y, startXPos, startYPos, MISSILES_COLOR, MISSILES_SPEED);
		this.c = c;
		setAlpha();
		// atan only yields angles between -π/2 and π/2, so the direction is negated when the
		// cursor is left of the ship; a cursor straight left gives slope 0, alpha 0 and direction
		// (-1, 0).
		if (c.getMI().getX() > c.getGame().getShip().getXCenter()) {
			setDirection(Math.cos(alpha), Math.sin(alpha));
		} else {
			setDirection(-Math.cos(alpha), -Math.sin(alpha));
		}
	}

	@Override
	public void move() {
		IShip s = c.getGame().getShip();
		double deltaX = xDirection * speed + s.getXDirection() * s.getSpeed();
		double deltaY = yDirection * speed + s.getYDirection() * s.getSpeed();
		// The missile only moves while its next center stays strictly inside the board; otherwise
		// it is marked invisible and left in place.
		if ((xCenter + deltaX > 0 && xCenter + deltaX < BOARD_WIDTH) && (yCenter + deltaY > 0 && yCenter + deltaY < BOARD_HEIGHT)) {

			transform(AffineTransform.getTranslateInstance(deltaX, deltaY));

			xCenter += deltaX;
			yCenter += deltaY;
		} else {
			visible = false;
		}
	}

	@Override
	public void render(Graphics2D g) {
		if (visible) {
			// Drawn as a circle of MISSILES_SIZE around the center rather than as its path.
			Ellipse2D e = new Ellipse2D.Float((int) xCenter - MISSILES_SIZE / 2, (int) yCenter - MISSILES_SIZE / 2, MISSILES_SIZE, MISSILES_SIZE);
			drawGlowShape(e, color, g);
		}
	}

	@Override
	public void setAlpha() {
		IShip s = c.getGame().getShip();
		MouseInput mi = c.getMI();
		double slope = (s.getYCenter() - mi.getY()) / (s.getXCenter() - mi.getX());
		alpha = Math.atan(slope);
	}

	@Override
	public double getAlpha() {
		return alpha;
	}
}
