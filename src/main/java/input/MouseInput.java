/*
 * Keeps a pointer position from Swing mouse move and drag events, uses it on press to hit-test the
 * buttons of the current non-game view, and draws a crosshair at it when rendering.
 */
package input;

import interfaces.ICommons;

import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import main.Controller;

public class MouseInput extends MouseAdapter implements ICommons {
	private Controller c;
	private int 	x,
					y;
	
	public MouseInput(Controller c) {
		this.c = c;
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		// Presses use the x and y saved by the last move or drag, not the press event's own point.
		switch(c.getInGame()) {
			case VIEW_MENU :
				// Buttons are MENU_BUTTON_WIDTH (100) wide, centered on the frame; on a 1920-wide
				// screen x runs from 910 to 1010.
				if(x >= FRAME_WIDTH/2 -MENU_BUTTON_WIDTH/2 &&
						x <= FRAME_WIDTH/2 -MENU_BUTTON_WIDTH/2+MENU_BUTTON_WIDTH) {
					// Start sits at y 250 to 300 and exit at 350 to 400, both edges inclusive.
					if(y >= 250 && y <= 250+MENU_BUTTON_HEIGHT) {
						c.setInGame(VIEW_IN_GAME);
					} else if(y >= 350 && y<= 350+MENU_BUTTON_HEIGHT) {
						System.exit(1);
					}
				}
				break;
			// The game-over and win views share one button at y 350 to 400 that calls initGame.
			case VIEW_GO :
				if(x >= FRAME_WIDTH/2 -MENU_BUTTON_WIDTH/2 &&
						x <= FRAME_WIDTH/2 -MENU_BUTTON_WIDTH/2 + MENU_BUTTON_WIDTH &&
						y >= 350 && y <= 350+MENU_BUTTON_HEIGHT) {
					c.getGame().initGame();
				}
				break;
			case VIEW_WIN :
				if(x >= FRAME_WIDTH/2 -MENU_BUTTON_WIDTH/2 &&
						x <= FRAME_WIDTH/2 -MENU_BUTTON_WIDTH/2 + MENU_BUTTON_WIDTH &&
						y >= 350 && y <= 350+MENU_BUTTON_HEIGHT) {
					c.getGame().initGame();
				}
				break;
			default : break;
		}
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		x = e.getPoint().x;
		y = e.getPoint().y;
		// In game the crosshair lives on the board, so the camera offset is added to the screen
		// point; the menus hit-test the plain screen point.
		if(c.getInGame() == VIEW_IN_GAME)
			move(c.getGame().getCamX(), c.getGame().getCamY());
	}
	
	@Override
	public void mouseDragged(MouseEvent e) {
		x = e.getPoint().x;
		y = e.getPoint().y;
		if(c.getInGame() == VIEW_IN_GAME)
			move(c.getGame().getCamX(), c.getGame().getCamY());
	}
	
    /**
     * Compound += narrows the double sum back to int, so fractional camera offsets are truncated.
     */
    public void move(double x, double y) {
		this.x += x;
		this.y += y;
	}
	
	public void render(Graphics2D g2d) {
		g2d.setStroke(STROKE_2);
		g2d.setColor(MOUSE_POINTER_COLOR);
		
		g2d.drawOval(x-1, y-1, 2, 2);
		g2d.drawOval(x-10, y-10, 20, 20);
		g2d.drawLine(x+5, y, x+15, y);
		g2d.drawLine(x-5, y, x-15, y);
		g2d.drawLine(x, y+5, x, y+15);
		g2d.drawLine(x, y-5, x, y-15);
	}
	
	// ====== GETTERS ======
	
	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
