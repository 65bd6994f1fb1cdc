/*
 * Contract for movable drawn polygons: setPath gives an outline and start position, and direction,
 * center, speed, visibility, color and a moving flag sit alongside move and render.
 */
package interfaces;

import java.awt.Color;
import java.awt.Graphics2D;

public interface IPoly {
	// ====== METHODS ======
	void move();
	void move(double dx, double dy);
	void render(Graphics2D g2d);
	void setPath(double polyX[], double polyY[], double startXPos, double startYPos);
	void setDirection(double xDirection, double yDirection);
	double getXDirection();
	double getYDirection();
	void setCenter(double xCenter, double yCenter);
	double getXCenter();
	double getYCenter();
	double getSpeed();
	boolean isVisible();
	void setVisible(boolean v);
	Color getColor();
	boolean isMoving();
}
