package main;

import input.KeyInput;
import input.MouseInput;

import interfaces.ICommons;
import interfaces.IMenu;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferStrategy;

import view.Game;
import view.Menu;
import view.MenuGameOver;
import view.MenuWin;

/**
 * The main controller of the game, controls what it is supposed to render (which view)
 * 2 inputs handlers so it can render differently according to them.
 * 
 */

public class Controller implements ICommons {

	/**
	 * mouse input handler
	 */
	private MouseInput mi;

	/**
	 * key input handler
	 */
	private KeyInput ki;

	/**
	 * current instance of game
	 */
	private Game game;

	/**
	 * Main Menu
	 */
	private Menu menu;

	/**
	 * Game Over view Menu
	 */
	private MenuGameOver menuGameOver;

	/**
	 * Game winning view Menu
	 */
	private IMenu menuWin;

	/**
	 * Use for Menu back navigation
	 * <br>0 is on ingame
	 * <br>1 is on main menu
	 * <br>2 is on game over menu
	 * <br>3 is on game win menu
	 */
	private int inGame;

	/**
	 * Inputs and all views are built once here; the controller starts on the main menu (inGame 1),
	 * and every view gets this controller so it can reach the inputs and the current game.
	 */
	public Controller() {
		mi = new MouseInput(this);
		ki = new KeyInput();
		menu = new Menu(this);
		menuGameOver = new MenuGameOver(this);
		menuWin = new MenuWin(this);
		game = new Game(this);
		inGame = VIEW_MENU;
	}

	/**
	 * Methods that render the game
	 */
	public void render(BufferStrategy bs) {
		Graphics2D g2d = (Graphics2D) bs.getDrawGraphics();
		// A second context from the same buffer lets the camera view be drawn apart from the
		// interface, so settings applied to one do not carry over to the other.
		Graphics2D g2dcamera = (Graphics2D) bs.getDrawGraphics();

		// The back buffer keeps the last frame, so it is cleared on every render.
		g2d.setColor(BOARD_BACKGROUND_COLOR);
		g2d.fillRect(0, 0, FRAME_WIDTH, FRAME_HEIGHT);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// Any inGame value other than 0, 2 or 3 falls through to the main menu.
		if (inGame == VIEW_IN_GAME) {
			game.render(g2dcamera); //camera view
			game.renderInterface(g2d); //interface view
		} 
		else if (inGame == VIEW_GO) {
			menuGameOver.render(g2d);
			mi.render(g2d);
		} 
		else if (inGame == VIEW_WIN) {
			menuWin.render(g2d);
			mi.render(g2d);
		}
		else {
			menu.render(g2d);
			mi.render(g2d);
		}

		g2d.dispose();
		g2dcamera.dispose();
	}

	public int getInGame() {
		return inGame;
	}

	public void setInGame(int inGame) {
		this.inGame = inGame;
	}

	public MouseInput getMI() {
		return mi;
	}

	public KeyInput getKI() {
		return ki;
	}

	public Game getGame() {
		return game;
	}

	public void setGame(Game game) {
		this.game = game;
	}
}
