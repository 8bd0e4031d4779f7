// Stand-in for the runtime's display error.
package fr.pcsoft.wdjava.ui;

public class UIException extends Exception {
	private final int m_code;

	public UIException(String message, int code) {
		super(message);
		m_code = code;
	}

	public int getErrorCode() {
		return m_code;
	}
}
