// Stand-in for the runtime's activity helper: the activity in front.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

public class ActivityUtils {
	private static Activity ms_activite;

	public static Activity getCurrentActivity() {
		return ms_activite;
	}

	public static void setCurrentActivity(Activity activite) {
		ms_activite = activite;
	}
}
