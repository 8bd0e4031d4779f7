// Stand-in for the runtime's non-fatal error, thrown where the procedure asked for it.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException {
	public WDErreurNonFatale(String message) {
		super(message);
	}
}
