// Stand-in for the runtime's window functions: open a child window, close the current one, show a sliding menu.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDAPIFenetre {
	/** Starts the window's activity with its parameters; the opener's fermetureFenetreFille runs when it closes. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... params) {
		fenetre.lancer(WDContexte.getMaFenetre().hote(), params);
	}

	public static void ferme() {
		WDContexte.getMaFenetre().hote().getActivite().finish();
	}

	/** Shows or hides the sliding menu of that side (0 left, 1 right). */
	public static void fenCoulissanteVisible(int cote, boolean visible) {
		WDSlidingMenu m = WDContexte.getMaFenetre().hote().getSlidingMenu(cote);
		if (m != null) m.setVisible(visible);
	}
}
