// Stand-in for the runtime's device facts.
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;
import android.os.Environment;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

public class DeviceInfo {
	public static boolean isVersionAtLeast(AndroidVersion version) {
		return Build.VERSION.SDK_INT >= version.niveau;
	}

	/** 1 when the external storage can be written. */
	public static int getStorageState() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0;
	}
}
