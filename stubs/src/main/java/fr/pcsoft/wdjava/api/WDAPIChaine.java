// Stand-in for the runtime's string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIChaine {
	public static WDObjet chaineVersUTF8(WDObjet s) {
		return new WDBuffer(s.getString());
	}

	public static WDObjet chaineInverse(WDObjet s) {
		return new WDChaineU(new StringBuilder(s.getString()).reverse().toString());
	}

	/** Bytes of a buffer, characters of a text. */
	public static WDObjet taille(WDObjet o) {
		return new WDEntier(o.getValeur() instanceof byte[] ? o.getDonneeBinaire().length : o.getString().length());
	}

	public static WDObjet completeRep(String rep) {
		return new WDChaineU(rep.endsWith("/") ? rep : rep + "/");
	}

	public static WDObjet minuscule(WDObjet s) {
		return new WDChaineU(s.getString().toLowerCase());
	}
}
