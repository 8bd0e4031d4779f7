// Stand-in for the runtime's assertions: a false one stops the program.
package fr.pcsoft.wdjava.api;

public class WDAPIAssert {
	public static void dbgAssertion(boolean condition) {
		if (!condition) throw new AssertionError("assertion failed");
	}
}
