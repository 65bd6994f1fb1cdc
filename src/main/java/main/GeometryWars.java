package main;

import interfaces.ICommons;
import interfaces.IEnemyGenerator;

import java.awt.Canvas;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import view.Game;

/**
 * Canvas that owns the window and runs the game loop on its own thread.
 */
public class GeometryWars extends Canvas implements Runnable, ICommons {

	/**
	 * main controller of game
	 */
	private Controller c;

	/**
	 * running condition
	 */
	public boolean running = false;

	public Thread thread;

	public GeometryWars() {
		c = new Controller();
		setPreferredSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));
		setMaximumSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));
		setMinimumSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));

		JFrame frame = new JFrame(BOARD_TITLE);
		frame.add(this);
		frame.setUndecorated(true);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);

		// transparent image used to hide the cursor
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Image image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
		Cursor cur = toolkit.createCustomCursor(image, new Point(0, 0), "");
		frame.setCursor(cur);

		// Started only after the frame is visible, since createBufferStrategy needs a displayable
		// canvas.
		start();
	}

	/**
	 * method to start the game
	 */
	private synchronized void start() {
		// Guard against starting a second loop thread.
		if (running) {
			return;
		}
		running = true;
		thread = new Thread(this);
		thread.start();
	}

	/**
	 * method to stop the game
	 */
	private synchronized void stop() {
		if (!running) {
			return;
		}
		running = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		System.exit(1);
	}

	@Override
	public synchronized void run() {
		int updates = 0;
		// Index 0 to 3, so the game must hold at least four enemy generators.
		int position = R.nextInt(4);
		Game game = c.getGame();

		// Focus is requested so key events reach this canvas.
		requestFocus();

		addKeyListener(c.getKI());
		addMouseListener(c.getMI());
		addMouseMotionListener(c.getMI());

		// Every rate below counts loop iterations (about one per 3 ms sleep plus render time), not
		// real time.
		while (running) {
			updates++;

			render();

			if (c.getInGame() == VIEW_IN_GAME) {
				// Beyond level 10 the loop switches to the win menu.
				if (game.getLevel() > LEVEL_MAX) {
					c.setInGame(VIEW_WIN);
				}
				else {
					//fires every fireRate updates
					if (updates % game.getShip().getFireRate() == 0) {
						game.addMissile(game.getShip().getXCenter(), game.getShip().getYCenter(), 0);
					}

					//Difficulty of the game is based on the level

					//adds an enemy (or powerUp) based on enemy generation rate
					int spawnRate = EG_RATE - ((game.getLevel() - 1) * EG_RATE / LEVEL_MAX);
					if (updates % spawnRate == 0) {
						IEnemyGenerator eg = game.getEnemyGenerators().get(position);
						// Starts the generator's flash as an enemy comes out of it.
						eg.setTimer(10);
						if (R.nextInt(30) < 2) {
							game.addPowerUp(eg.getX(), eg.getY()); //2/30 chance of a powerup spawning
						}
						else {
							game.addEnemy(eg.getX(), eg.getY());
						}
					}

				}
			}
			// Runs in menus too, not only in game.
			if (updates % 600 == 0) { //randomly switches the enemy generator from which the enemies spawn
				position = R.nextInt(4);
			}
			// 30000 is a multiple of 600, so the reset keeps the generator switch cadence and
			// stops the counter from growing without bound.
			if (updates == 30000) { //resets the update counter
				updates = 0;
			}
			try {
				Thread.sleep(3);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		stop();
	}

	/**
	 * calls render method in the controller.
	 */
	public void render() {
		// Entities move on every iteration, even when nothing is drawn.
		c.getGame().moveEntity();
		BufferStrategy bs = getBufferStrategy();
		if (bs == null) {
			// The first call only creates the double buffer; drawing starts on the next iteration.
			createBufferStrategy(2);
			return;
		}
		c.render(bs);
		bs.show();
	}

	public Controller getContext() {
		return c;
	}

}
