// Stand-in for the runtime's assertion switch: assertions are checked.
package fr.pcsoft.wdjava.core.debug;

public class WDAssert {
	public static boolean isAssertionActive() {
		return true;
	}
}
