// Stand-in for the runtime's media error.
package fr.pcsoft.wdjava.media;

public class MediaException extends Exception {
	public MediaException(String message) {
		super(message);
	}

	public MediaException(String message, String detail) {
		super(message + " " + detail);
	}

	public MediaException(String message, int code) {
		super(message + " (" + code + ")");
	}
}
