package main;

import java.awt.BufferCapabilities;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import interfaces.ICommons;

/**
 * Feeds events to a controller's own inputs, draws its current view into an image, and clicks
 * live windows with a Robot.
 */
public class ControllerDriver implements ICommons {
	private static final Canvas SOURCE = new Canvas();

	public static void key(Controller c, int keyCode, boolean down) {
		KeyEvent e = new KeyEvent(SOURCE, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		if (down) {
			c.getKI().keyPressed(e);
		} else {
			c.getKI().keyReleased(e);
		}
	}

	/**
	 * Sends a MOUSE_MOVED, MOUSE_DRAGGED or MOUSE_PRESSED event at (x, y).
	 */
	public static void mouse(Controller c, int id, int x, int y) {
		MouseEvent e = new MouseEvent(SOURCE, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
		if (id == MouseEvent.MOUSE_MOVED) {
			c.getMI().mouseMoved(e);
		} else if (id == MouseEvent.MOUSE_DRAGGED) {
			c.getMI().mouseDragged(e);
		} else {
			c.getMI().mousePressed(e);
		}
	}

	/**
	 * Renders one frame through Controller.render, as the loop does, into a frame-sized image.
	 */
	public static BufferedImage draw(Controller c) {
		BufferedImage img = new BufferedImage(FRAME_WIDTH, FRAME_HEIGHT, BufferedImage.TYPE_INT_RGB);
		c.render(new BufferStrategy() {
			public BufferCapabilities getCapabilities() { return null; }
			public Graphics getDrawGraphics() { return img.createGraphics(); }
			public boolean contentsLost() { return false; }
			public boolean contentsRestored() { return false; }
			public void show() {}
		});
		return img;
	}

	/**
	 * Polls the state until it holds or the time is up, and tells whether it holds.
	 */
	public static boolean waitFor(BooleanSupplier state, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!state.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return state.getAsBoolean();
	}

	/**
	 * Moves the real pointer onto (x, y) and clicks there until the state holds (60 s at most).
	 */
	public static boolean clickUntil(int x, int y, BooleanSupplier done) throws Exception {
		Robot robot = new Robot();
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			robot.mouseMove(x, y - 1);
			robot.mouseMove(x, y);
			robot.waitForIdle();
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			waitFor(done, 2000);
		}
		return done.getAsBoolean();
	}
}
