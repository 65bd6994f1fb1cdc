/*
 * Extends IPoly with start and stop controls, timer values and an active flag.
 */
package interfaces;

public interface IPowerUp extends IPoly {
	public void startPower();
	public void stopPower();
	public int getPickUpTimeVal();
	public Integer getLifeTimerVal();
	public boolean isActive();
	public void setActive(boolean active);
}
