// Stand-in for the runtime's log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class DebugLog {
	public static void logError(String tag, Exception e) {
		Log.e(String.valueOf(tag), "error", e);
	}
}
