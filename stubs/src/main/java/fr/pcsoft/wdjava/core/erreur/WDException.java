// Stand-in for the runtime's fatal error.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
	public WDException(String message) {
		super(message);
	}
}
