/*
 * Tracks whether W, S, A and D are held: keyPressed sets the matching flag, keyReleased clears it,
 * and the getters let other code poll the flags.
 */
package input;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class KeyInput extends KeyAdapter {
	private Boolean w = false, s = false, a = false, d = false;
	
	@Override
	public void keyPressed(KeyEvent e) {
		// Only these four key codes change state; any other key leaves every flag as it was.
		switch(e.getKeyCode()){
			case KeyEvent.VK_W : w = true;
				break;
			case KeyEvent.VK_S : s = true;
				break;
			case KeyEvent.VK_A : a = true;
				break;
			case KeyEvent.VK_D : d = true;
				break;
		}
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		switch(e.getKeyCode()){
			case KeyEvent.VK_W : w = false;
				break;
			case KeyEvent.VK_S : s = false;
				break;
			case KeyEvent.VK_A : a = false;
				break;
			case KeyEvent.VK_D : d = false;
				break;
		}
	}
	
	//===== GETTERS ======
	
	public Boolean getW() {
		return w;
	}

	public Boolean getS() {
		return s;
	}

	public Boolean getA() {
		return a;
	}

	public Boolean getD() {
		return d;
	}
}
