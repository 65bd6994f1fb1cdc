package model;

import interfaces.IPowerUp;
import interfaces.ITimer;

import java.awt.Color;
import java.awt.geom.AffineTransform;

/**
 * Drifts until picked up or its pick-up time runs out; once active it sits still until its life
 * time ends.
 */
public abstract class PowerUp extends Poly implements IPowerUp {

	/**
	 * when this PowerUp is as giving the ability to the airship. It is first set
	 * to true when the PowerUp is picked up.
	 */
	protected boolean active;

	/**
	 * Timer of how much time left before the PowerUp despawns
	 */
	protected Timer pickUpTimer;

	/**
	 * Timer of how much time left the PowerUp active
	 */
	protected ITimer lifeTimer;

	/**
	 * Only the pick-up timer starts now; the life timer starts when the power begins.
	 */
	public PowerUp(double startXPos, double startYPos, Color color, double[] polyX, double[] polyY, int speed, Integer pickUpTime, Integer lifeTime) {
		super(polyX, polyY, startXPos, startYPos, color, speed);
		double alpha = R.nextDouble() * 2 * Math.PI;
		xDirection = Math.sin(alpha);
		yDirection = Math.cos(alpha);
		active = false;
		pickUpTimer = new Timer(pickUpTime);
		lifeTimer = new Timer(lifeTime);
		pickUpTimer.start();
	}

	/**
	 * Contains the code of the beginning of the PowerUp
	 */
	@Override
	public abstract void startPower();

	/**
	 * Contains the code of the end of the PowerUp
	 */
	@Override
	public abstract void stopPower();
	
	@Override
	public void move() {
		// Drifts and bounces with the same 15 px margin as enemies while pick-up time remains and
		// it is not active.
		if (pickUpTimer.getValue() > 0 && !active) {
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
		else if (active && lifeTimer.getValue() <= 0) {
			stopPower();
		}
		else {
			visible = false;
		}
	}

	@Override
	public int getPickUpTimeVal() {
		return pickUpTimer.getValue();
	}

	@Override
	public Integer getLifeTimerVal() {
		return lifeTimer.getValue();
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

}
