// Stand-in for the runtime's thread helpers.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static Handler getMainHandler() {
		return new Handler(Looper.getMainLooper());
	}
}
