// Stand-in for the runtime's error manager: keeps the last error, and throws it where the procedure handles errors itself.
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDErreurManager {
	private static String ms_derniere = "";

	/** Records a failed runtime call; returns false for the caller to hand on. */
	public static boolean erreur(String message) {
		ms_derniere = message;
		if (WDAppelContexte.getContexte().isGestionAutoErreurNonFatale()) throw new WDErreurNonFatale(message);
		return false;
	}

	public static String getDerniereErreur() {
		return ms_derniere;
	}

	public static void handleError(Exception e) {
		Log.e("WDErreurManager", "error", e);
	}
}
