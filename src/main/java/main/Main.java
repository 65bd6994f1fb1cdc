package main;

/**
 * Main class - starting point
 *
 */
public class Main {

	public Main() {
	}

	public static void main(String args[]) {
		// Constructing GeometryWars opens the window and starts the loop thread.
		new GeometryWars();
	}

}
