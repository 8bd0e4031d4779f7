// Stand-in for the runtime's toast function.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

public class WDAPIToast {
	/**
	 * This stub always shows a short toast, whereas the runtime lets the caller choose the
	 * duration.
	 */
	public static void toastAffiche(Object message) {
		Toast.makeText(WDAppManager.getContext(), WDObjet.texte(message), Toast.LENGTH_SHORT).show();
	}
}
