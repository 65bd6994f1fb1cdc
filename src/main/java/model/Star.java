/*
 * A fixed background point drawn as a thin outline; it never moves, since its speed is zero and
 * move does nothing.
 */
package model;

import interfaces.IStar;

import java.awt.Graphics2D;

public class Star extends Poly implements IStar {	
	
	
	public Star(double startXPos, double startYPos)
	{
		super(STARS_POLY_X, STARS_POLY_Y, startXPos, startYPos, STARS_COLOR, 0.0);
		setDirection(0, 0);
	}

	@Override
	public void move() {}
	
	@Override
	public void render(Graphics2D g)
	{
		if(this.visible)
		{
			g.setStroke(STROKE_1);
			g.setPaint(this.color);
			g.draw(this);
		}
	}
}
