// Stand-in for the runtime's posted end of a succeeded operation.
package fr.pcsoft.wdjava.core.utils;

class ResultRunnable implements Runnable {
	private final AsyncOperation<?> m_operation;

	ResultRunnable(AsyncOperation<?> operation) {
		m_operation = operation;
	}

	@Override
	public void run() {
		m_operation.finish();
	}
}
