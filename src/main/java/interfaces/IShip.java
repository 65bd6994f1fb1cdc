/*
 * Extends IPoly with rotation, fire rate access and a shield-active flag.
 */
package interfaces;

public interface IShip extends IPoly {
	public void rotate();
	public int getFireRate();
	public void setFireRate(int fireRate);
	public int getFireRateForLevel();
	public boolean isShieldActive();
	public void setShieldActive(boolean shieldActive);
}
