// Stand-in for the runtime's posted end of a failed operation.
package fr.pcsoft.wdjava.core.utils;

class ErrorRunnable implements Runnable {
	private final AsyncOperation<?> m_operation;

	ErrorRunnable(AsyncOperation<?> operation) {
		m_operation = operation;
	}

	@Override
	public void run() {
		m_operation.finish();
	}
}
