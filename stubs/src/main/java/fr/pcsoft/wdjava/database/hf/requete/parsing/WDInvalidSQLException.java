// Stand-in for the runtime's error of a query tree that cannot be run.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends RuntimeException {
	public WDInvalidSQLException(String message) {
		super(message);
	}
}
