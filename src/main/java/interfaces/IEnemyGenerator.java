package interfaces;

import java.awt.Graphics2D;

/**
 * Drawn marker with an int position. setT sets its t value.
 */
public interface IEnemyGenerator {
	public void render(Graphics2D g2d);
	public int getX();
	public int getY();
	public void setT(int t);
}
