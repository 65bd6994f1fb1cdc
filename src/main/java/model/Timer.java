/*
 * Counts down on its own thread by one every 100 ms until the value drops below zero.
 */
package model;

import interfaces.ITimer;

public class Timer extends Thread implements ITimer {
	private int value;

	
	
	public Timer(int value)
	{ 
		this.value = value;
	}
	
	@Override
	public int getValue() 
	{ 
		// Each step is 100 ms, so 35 remaining steps read as 3 seconds.
		return this.value / 10; 
	}
	
	@Override
	public void setValue(int value) 
	{ 
		this.value = value; 
	}

	@Override
	public String toString() {
		return "Timer [value=" + value + "]";
	}

	@Override
	public void run()
	{
		while(this.value >= 0)
		{
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			this.value--;
		}
	}
}
