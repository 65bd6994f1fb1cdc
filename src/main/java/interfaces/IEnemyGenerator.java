package interfaces;

import java.awt.Graphics2D;

/**
 * Drawn marker with an int position. setTimer restarts its timer.
 */
public interface IEnemyGenerator {
	public void render(Graphics2D g2d);
	public int getX();
	public int getY();
	public void setTimer(int value);
}
