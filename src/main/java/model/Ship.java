package model;

import input.KeyInput;

import interfaces.IShip;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

import main.Controller;

/**
 * Player ship: each tick it takes a direction from the held keys, turns to face it, and moves the
 * camera by the same step.
 */
public class Ship extends Poly implements IShip {
	private double alpha;
	private int fireRate;
	private boolean shieldActive;

	private Controller c;
	
	
	
	public Ship(Controller c, double startXPos, double startYPos)
	{
		super(SHIP_POLY_X, SHIP_POLY_Y, startXPos, startYPos, SHIP_COLOR, SHIP_SPEED);
		this.c = c;
		setDirection(0, 0);
		this.alpha = 0;
		this.fireRate = SHIP_FIRE_RATE;
		this.shieldActive = false;
	}
	
	@Override
	public void move()
	{
		KeyInput ki = c.getKI();
		
		// Diagonal pairs are tested before single keys so two held keys give a diagonal. PI4VAL
		// (0.7) is close to 1/√2, so diagonal speed roughly matches straight speed.
		if(ki.getW() && ki.getD()) // UP + RIGHT
			setDirection(PI4VAL, -PI4VAL);
		else if(ki.getD() && ki.getS()) // RIGHT + DOWN
			setDirection(PI4VAL, PI4VAL);
		else if(ki.getS() && ki.getA()) // DOWN + LEFT
			setDirection(-PI4VAL, PI4VAL);
		else if(ki.getA() && ki.getW()) // LEFT + UP
			setDirection(-PI4VAL, -PI4VAL);
		else if(ki.getW()) // UP
			setDirection(0, -1);
		else if(ki.getS()) // DOWN
			setDirection(0, 1);
		else if(ki.getD()) // RIGHT
			setDirection(1, 0);
		else if(ki.getA()) // LEFT
			setDirection(-1, 0);
		else // NONE
			setDirection(0, 0);
		
		// keep the ship inside the 1400x800 board
		if((xCenter + xDirection * speed - 20) < 0 || (xCenter + xDirection * speed + 20) > BOARD_WIDTH)
			xDirection = 0;
		// Each axis is cancelled on its own, so against a wall the ship still slides along it.
		if((yCenter + yDirection * speed - 20) < 0 || (yCenter + yDirection * speed + 18) > BOARD_HEIGHT)
			yDirection = 0;

		// The polygon points and the stored center must move by the same delta, because rotate
		// pivots on the center.
		transform(AffineTransform.getTranslateInstance(xDirection * speed, yDirection * speed));
		
		this.xCenter += xDirection * speed;
		this.yCenter += yDirection * speed;
		
		// Moving the camera by the ship's own step keeps the ship fixed on screen.
		c.getGame().moveCamera(xDirection * speed, yDirection * speed);
	}
	
	@Override
	public void rotate()
	{
		double newAlpha = 0;
		
		// With no key held the heading stays as it was.
		if(xDirection != 0 || yDirection != 0)
		{
			// Exact double comparison works because direction is only ever set to these values
			// or to 0 by the bounds check. A diagonal with one axis zeroed at a wall still moves
			// along the other axis, so the single-axis tests go by sign.
			if(xDirection == PI4VAL && yDirection == -PI4VAL) // UP + RIGHT
				newAlpha = Math.PI / 4;
			else if(xDirection == PI4VAL && yDirection == PI4VAL) // RIGHT + DOWN
				newAlpha = 7 * Math.PI / 4;
			else if(xDirection == -PI4VAL && yDirection == PI4VAL) // DOWN + LEFT
				newAlpha = 5 * Math.PI / 4;
			else if(xDirection == -PI4VAL && yDirection == -PI4VAL) // LEFT + UP
				newAlpha = 3 * Math.PI / 4;
			else if(xDirection == 0 && yDirection < 0) // UP
				newAlpha = Math.PI / 2;
			else if(xDirection == 0 && yDirection > 0) // DOWN
				newAlpha = 3 * Math.PI / 2;
			else if(xDirection > 0 && yDirection == 0) // RIGHT
				newAlpha = 0;
			else if(xDirection < 0 && yDirection == 0) // LEFT
				newAlpha = Math.PI;
			
			// Angles count counterclockwise on screen from 0 = right. A positive Java2D rotation
			// turns clockwise with y down, so the turn is old minus new. Example: right to up
			// gives 0 - π/2 = -π/2.
			transform(AffineTransform.getRotateInstance(this.alpha - newAlpha, this.xCenter, this.yCenter));
			
			this.alpha = newAlpha;
		}
	}
	
	@Override
	public void render(Graphics2D g)
	{
		if(this.visible)
		{	
			drawGlowShape(this, this.color, g);	
				
			if(this.shieldActive)
				drawGlowShape(new Ellipse2D.Float((int)this.xCenter - 25, (int)this.yCenter - 25, 50, 50), SHIP_SHIELD_COLOR, g);
		}
	}

	@Override
	public int getFireRate()
	{
		return this.fireRate;
	}
	
	@Override
	public int getFireRateForLevel() 
	{
		// Starts at 24 and drops by 2 per level: level 1 gives 24, level 5 gives 16, level 13
		// gives 0.
		return SHIP_FIRE_RATE - SHIP_FIRE_RATE_DELTA * (c.getGame().getLevel() - 1);
	}
	
	@Override
	public void setFireRate(int fireRate) 
	{
		this.fireRate = fireRate;
	}
	
	@Override
	public boolean isShieldActive() 
	{
		return this.shieldActive;
	}

	@Override
	public void setShieldActive(boolean shieldActive) 
	{
		this.shieldActive = shieldActive;
	}
}
