/*
 * Draws the start screen: a gradient title and two stacked buttons, each lit while the cursor lies
 * over it. The cursor position is read fresh on every render, and both buttons share one x and
 * width, so only their vertical bands differ.
 */
package view;

import interfaces.ICommons;
import interfaces.IMenu;

import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import main.Controller;

public class Menu implements IMenu, ICommons {
	private Rectangle playButton, quitButton; 
	
	private Controller c;

	
	
	public Menu(Controller c)
	{
		this.c = c;
		// Both buttons are centred on the frame; play spans y 250 to 250 plus the button height,
		// and quit sits 100 pixels lower.
		playButton = new Rectangle(FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2, 250, MENU_BUTTON_WIDTH, MENU_BUTTON_HEIGHT);
		quitButton = new Rectangle(FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2, 350, MENU_BUTTON_WIDTH, MENU_BUTTON_HEIGHT);
	}

	@Override
	public void render(Graphics2D g2d) 
	{
		int mx = c.getMI().getX(), my = c.getMI().getY();
		
		g2d.setFont(FONT_1);
		g2d.setPaint(new GradientPaint(FRAME_WIDTH / 2 - 200, 150, MENU_COLOR_B, FRAME_WIDTH / 2 + 100, 150, MENU_COLOR));
		g2d.drawString(BOARD_TITLE, FRAME_WIDTH / 2 - 200, 150);
		
		g2d.setFont(FONT_2);
		// Bounds are inclusive on all four sides and repeat the rectangle's numbers rather than
		// asking playButton, so both must change together.
		if(mx >= FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2 && mx <= FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2 + MENU_BUTTON_WIDTH && my >= 250 && my <= 250 + MENU_BUTTON_HEIGHT)
		{
			g2d.setColor(MENU_BUTTON_COLOR_D);
			g2d.fillRect(playButton.x, playButton.y, playButton.width, playButton.height);
			g2d.setColor(MENU_HL_COLOR);
			g2d.draw(playButton);
			// The highlighted label keeps MENU_HL_COLOR from the outline, since no separate text
			// color is set.
			g2d.drawString("Play", playButton.x + 19, playButton.y + 35);
		}
		else
		{
			g2d.setColor(MENU_BUTTON_COLOR_DD);
			g2d.fillRect(playButton.x, playButton.y, playButton.width, playButton.height);
			g2d.setColor(MENU_BUTTON_COLOR);
			g2d.draw(playButton);
			g2d.setColor(MENU_COLOR);
			g2d.drawString("Play", playButton.x + 19, playButton.y + 35);
		}
		if(mx >= FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2 && mx <= FRAME_WIDTH / 2 - MENU_BUTTON_WIDTH / 2 + MENU_BUTTON_WIDTH && my >= 350 && my <= 350 + MENU_BUTTON_HEIGHT)
		{
			g2d.setColor(MENU_BUTTON_COLOR_D);
			g2d.fillRect(quitButton.x, quitButton.y, quitButton.width, quitButton.height);
			g2d.setColor(MENU_HL_COLOR);
			g2d.draw(quitButton);
			g2d.drawString("Quit", quitButton.x + 19, quitButton.y + 35);
		}
		else
		{
			g2d.setColor(MENU_BUTTON_COLOR_DD);
			g2d.fillRect(quitButton.x, quitButton.y, quitButton.width, quitButton.height);
			g2d.setColor(MENU_BUTTON_COLOR);
			g2d.draw(quitButton);
			g2d.setColor(MENU_COLOR);
			g2d.drawString("Quit", quitButton.x + 19, quitButton.y + 35);
		}
	}
}
