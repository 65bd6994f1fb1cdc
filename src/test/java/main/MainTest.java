/*
 * Launches Main as a separate JVM on this test's classpath and clicks the real screen at y 375
 * until that process ends, expecting exit status 1. The finally block kills the process if it is
 * still alive.
 */
package main;

import static main.ControllerDriver.clickUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interfaces.ICommons;

import org.junit.Test;

public class MainTest implements ICommons {

	@Test
	public void quitOnTheMainMenuEndsTheProgramWithStatus1() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Main.class.getName())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		try {
			assertTrue(clickUntil(FRAME_WIDTH / 2, 375, () -> !p.isAlive()));
			assertEquals(1, p.exitValue());
		} finally {
			p.destroyForcibly();
		}
	}
}
