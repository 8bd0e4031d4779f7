// Stand-in for the runtime's date functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDAPIDate {
	public static WDObjet dateheureValide(WDObjet dateHeure) {
		return new WDBooleen(new WDDateHeure(dateHeure).isValide());
	}

	public static WDObjet dateHeureSys() {
		return WDDateHeure.maintenant();
	}
}
