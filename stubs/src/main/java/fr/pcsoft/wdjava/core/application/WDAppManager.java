// Stand-in for the runtime's application manager: the Android context and whether the app is in the background.
package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

public class WDAppManager {
	private static boolean ms_arrierePlan;

	public static Context getContext() {
		return ActivityThread.currentApplication();
	}

	public static ContentResolver getContentResolver() {
		return getContext().getContentResolver();
	}

	public static PackageManager getPackageManager() {
		return getContext().getPackageManager();
	}

	public static void requestPermissions(String[] permissions) throws PermissionException {
		for (String p : permissions)
			if (getContext().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) throw new PermissionException(p);
	}

	public static boolean isInBackground() {
		return ms_arrierePlan;
	}

	public static void setInBackground(boolean b) {
		ms_arrierePlan = b;
	}
}
