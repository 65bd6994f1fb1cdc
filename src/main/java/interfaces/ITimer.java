/*
 * Timer contract: read or set an int value, start, run.
 */
package interfaces;

public interface ITimer {
	public int getValue();
	public void setValue(int value);
	public void run();
	public void start();
	public String toString();
}
