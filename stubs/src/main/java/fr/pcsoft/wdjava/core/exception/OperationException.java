// Stand-in for the runtime's failed-operation error.
package fr.pcsoft.wdjava.core.exception;

public class OperationException extends Exception {
	public OperationException(String message) {
		super(message);
	}
}
