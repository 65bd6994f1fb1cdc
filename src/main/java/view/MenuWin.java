/*
 * Draws the win screen, laid out like the game-over screen but with its own heading and gradient
 * colors; level and points come from the current game, and the single button highlights under the
 * cursor.
 */
package view;

import interfaces.ICommons;
import interfaces.IMenu;

import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import main.Controller;

public class MenuWin implements IMenu, ICommons {
	private Rectangle menuButton;
	
	private Controller c;

	
	
	public MenuWin(Controller c)
	{
		this.menuButton = new Rectangle(FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2, 350, MENU_BUTTON_WIDTH, MENU_BUTTON_HEIGHT);
		this.c = c;
	}
	
	@Override
	public void render(Graphics2D g2d) 
	{
		int mx = c.getMI().getX(), my = c.getMI().getY();

		g2d.setFont(FONT_1);
		g2d.setPaint(new GradientPaint(FRAME_WIDTH / 2 - 200, 150, MENU_WIN_COLOR_B, FRAME_WIDTH / 2 + 100, 150, MENU_WIN_COLOR));
		// The shorter heading starts at FRAME_WIDTH / 2 - 70, while the gradient still runs from -
		// 200 to + 100, so only part of the color ramp falls on the text.
		g2d.drawString("WIN!!", FRAME_WIDTH / 2 - 70, 150);

		g2d.setFont(FONT_2);
		g2d.setColor(MENU_HL_COLOR);
		g2d.drawString("Level: " + c.getGame().getLevel(), 370, 250);
		g2d.drawString("Points: " + c.getGame().getPoints(), 370, 300);

		// Hover uses inclusive bounds that match menuButton's rectangle.
		if(mx >= FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2 && mx <= FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2 + MENU_BUTTON_WIDTH && my >= 350 && my <= 350 + MENU_BUTTON_HEIGHT)
		{
			g2d.setColor(MENU_BUTTON_COLOR_D);
			g2d.fillRect(menuButton.x, menuButton.y, menuButton.width, menuButton.height);
			g2d.setColor(MENU_HL_COLOR);
			g2d.draw(menuButton);
			g2d.drawString("Menu", menuButton.x + 12, menuButton.y + 35);
		}
		else
		{
			g2d.setColor(MENU_BUTTON_COLOR_DD);
			g2d.fillRect(menuButton.x, menuButton.y, menuButton.width, menuButton.height);
			g2d.setColor(MENU_BUTTON_COLOR);
			g2d.draw(menuButton);
			g2d.setColor(MENU_COLOR);
			g2d.drawString("Menu", menuButton.x + 12, menuButton.y + 35);
		}
	}
}
