// Stand-in for the runtime's array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPICollection {
	public static void ajoute(WDObjet tableau, WDObjet valeur) {
		((WDTableauSimple) tableau).ajoute(valeur);
	}

	/**
	 * Only associative arrays are accepted here; the runtime's Supprime also removes by index from
	 * a simple array.
	 */
	public static void supprime(WDObjet tableau, WDObjet cle) {
		((WDTableauAssociatif) tableau).supprime(cle);
	}
}
