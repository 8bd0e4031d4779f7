// Stand-in for the runtime's nested message loop: runs the main queue's messages until a condition holds.
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

public class MessageLoop {
	private static int ms_dernierId = 0x4000;
	private static Handler ms_handler;

	public static Handler getHandler() {
		if (ms_handler == null) ms_handler = new Handler(Looper.getMainLooper());
		return ms_handler;
	}

	public static int newMessageId() {
		return ++ms_dernierId;
	}

	/** Dispatches messages until one of that id reaches the loop's handler. */
	public static void waitForMessage(int timeout, int id, int flags, Object extra) {
		boolean[] recu = new boolean[1];
		attendre(() -> recu[0], m -> recu[0] |= m.what == id && m.getTarget() == getHandler());
	}

	/** Dispatches the current thread's messages until the condition holds. */
	public static void attendre(BooleanSupplier fini) {
		attendre(fini, m -> {
		});
	}

	private static void attendre(BooleanSupplier fini, java.util.function.Consumer<Message> vu) {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!fini.getAsBoolean()) {
				Message m = (Message) next.invoke(Looper.myQueue());
				if (m == null) return;
				vu.accept(m);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
