/*
 * Contract for a menu that draws itself onto a Graphics2D.
 */
package interfaces;

import java.awt.Graphics2D;

public interface IMenu {
	public void render(Graphics2D g2d);
}
