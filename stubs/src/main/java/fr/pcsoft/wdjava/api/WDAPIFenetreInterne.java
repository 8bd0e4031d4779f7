// Stand-in for the runtime's internal window list functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDAPIFenetreInterne {
	/** Adds a page: a new instance of that internal window, its parameter param. */
	public static void fiListeAjoute(WDChampFenetreInterneExt champ, WDFenetreInterne fenetre, WDObjet param) {
		champ.ajouterPage(fenetre, param);
	}

	/** Shows the list from its first page. */
	public static void fiListeAffiche(WDChampFenetreInterneExt champ, WDObjet mode) {
		champ.afficherPage(0);
	}
}
