// Stand-in for the runtime's parameter handling: the value as the declared type (16 text, 8 and 9 integer, 30 buffer).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDParametre {
	public static WDObjet traiterParametre(WDObjet valeur, int indice, boolean parReference, int type) {
		switch (type) {
		case 16:
			return new WDChaineU(valeur);
		case 8:
		case 9:
			return new WDEntier(valeur);
		case 30:
			return new WDBuffer(valeur);
		default:
			return valeur;
		}
	}
}
