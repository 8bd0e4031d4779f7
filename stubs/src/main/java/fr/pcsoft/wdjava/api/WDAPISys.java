// Stand-in for the runtime's system functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys {
	/** The app's folder on the external storage. */
	public static WDObjet sysRepCarteStockage() {
		return new WDChaineU(WDAppManager.getContext().getExternalFilesDir(null).getPath());
	}
}
