/*
 * An IPoly that also reports an int point value.
 */
package interfaces;

public interface IEnemy extends IPoly{
	public int getPoints();
}
