/*
 * Adds alpha to IPoly: a no-argument setter and a double getter.
 */
package interfaces;

public interface IMissile extends IPoly {
	public void setAlpha();
	public double getAlpha();
}
