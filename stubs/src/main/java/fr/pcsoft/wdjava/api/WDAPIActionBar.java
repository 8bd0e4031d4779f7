// Stand-in for the runtime's action bar functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDAPIActionBar {
	/** Shows (with that text) or hides the search field of the current window's action bar. */
	public static void actionBarRechercheVisible(boolean visible, String texte) {
		WDContexte.getMaFenetre().hote().getActionBar().afficherRecherche(visible, texte);
	}
}
