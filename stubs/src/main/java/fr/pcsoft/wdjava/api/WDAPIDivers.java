// Stand-in for the runtime's keyboard function.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public class WDAPIDivers {
	/** Shows or hides the soft keyboard of the focused view. */
	public static void clavierVisible(boolean visible) {
		Activity a = ActivityUtils.getCurrentActivity();
		View v = a == null ? null : a.getCurrentFocus();
		if (v == null) return;
		InputMethodManager imm = a.getSystemService(InputMethodManager.class);
		if (visible) imm.showSoftInput(v, 0);
		else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
