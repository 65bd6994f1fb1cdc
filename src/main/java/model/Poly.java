package model;

import interfaces.ICommons;
import interfaces.IPoly;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

/**
 * Abstract class that has a Shape with a position, a direction, a color, a
 * speed and a visible parameter.
 * 
 */
public abstract class Poly extends Path2D.Double implements ICommons, IPoly {

	/**
	 * The center only follows the path through the move methods; setCenter changes it without
	 * moving the shape.
	 */
	protected double xCenter;
	protected double yCenter;
	protected double xDirection;
	protected double yDirection;
	protected double speed;
	protected boolean visible;
	protected Color color;

	/**
	 * creates a shape using doubles and moves it to a start position.
	 * 
	 * @param poly_x
	 * @param poly_y
	 * @param startXPos
	 * @param startYPos
	 * @param color
	 * @param speed
	 */
	public Poly(double[] poly_x, double[] poly_y, double startXPos, double startYPos, Color color, double speed) {
		xCenter = startXPos;
		yCenter = startYPos;
		this.color = color;
		this.speed = speed;
		this.visible = true;
		// Polygon points are offsets from the start position, so the path is built in field
		// coordinates.
		setPath(poly_x, poly_y, startXPos, startYPos);
	}

	/**
	 * Moves by the parameters this.xDirection and this.yDirection with a speed
	 * of this.speed and updates the current position of the object
	 * (this.xCenter and this.yCenter).
	 */
	@Override
	public abstract void move();

	/**
	 * Moves the object of (x,y) and updates this.xCenter and this.yCenter
	 */
	@Override
	public void move(double x, double y) {
		// Path and center are translated together to stay in step.
		transform(AffineTransform.getTranslateInstance(x, y));
		xCenter += x;
		yCenter += y;
	}

	/**
	 * Used to render the body of this object using a graphic element and the
	 * argument of this method.
	 */
	@Override
	public abstract void render(Graphics2D g);

	/**
	 * creates the shape of the poly using the double arrays.
	 */
	@Override
	public void setPath(double[] x_points, double[] y_points, double startXPos, double startYPos) {
		// The first point needs moveTo; the arrays must be non-empty and poly_y at least as long
		// as poly_x.
		moveTo(x_points[0] + startXPos, y_points[0] + startYPos);
		for (int i = 1; i < x_points.length; i++) {
			lineTo(x_points[i] + startXPos, y_points[i] + startYPos);
		}
	}

	/**
	 * Creates a glow shape
	 * 
	 * @param s
	 *            shape
	 * @param color
	 * @param g
	 *            Graphics2D
	 */
	public void drawGlowShape(Shape s, Color color, Graphics2D g) {
		// Order matters: the thin white stroke is drawn over the thick colored one to give the
		// glow.
		g.setStroke(STROKE_3);
		g.setPaint(color);
		g.draw(s);
		g.setStroke(STROKE_1);
		g.setPaint(Color.white);
		g.draw(s);
	}

	@Override
	public void setDirection(double x, double y) { xDirection = x; yDirection = y; }

	@Override
	public double getXDirection() { return xDirection; }
	@Override
	public double getYDirection() { return yDirection; }

	@Override
	public void setCenter(double x, double y) {
		xCenter = x;
		yCenter = y;
	}

	@Override
	public double getXCenter() { return xCenter; }
	@Override
	public double getYCenter() { return yCenter; }

	@Override
	public double getSpeed() { return speed; }

	@Override
	public boolean isVisible() { return visible; }
	@Override
	public void setVisible(boolean visible) { this.visible = visible; }

	@Override
	public Color getColor() { return color; }

	@Override
	public boolean isMoving() {
		// A zero direction means stationary, as set for active power-ups.
		return xDirection != 0 || yDirection != 0;
	}

}
