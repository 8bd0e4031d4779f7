// Stand-in for the runtime's window context: the window whose code runs, its internal windows and left sliding menu.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDContexte {
	public static WDFenetre getMaFenetre() {
		return WDFenetre.getFenetreCourante();
	}

	/** The instance of that internal window shown in the current window, or null. */
	public static WDFenetreInterne getFenetreInterne(String nom) {
		WDFenetre f = getMaFenetre();
		return f == null ? null : f.hote().getFenetreInterne(nom);
	}

	public static WDFenetreInterne getMaFenetreCoulissanteGauche() {
		WDSlidingMenu m = getMaFenetre().hote().getSlidingMenu(0);
		return m == null ? null : m.getFenetreInterne();
	}
}
