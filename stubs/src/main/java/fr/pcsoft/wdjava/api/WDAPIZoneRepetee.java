// Stand-in for the runtime's looper functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] valeurs) {
		zr.ajouterLigne(valeurs);
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr) {
		zr.supprimerTout();
	}
}
