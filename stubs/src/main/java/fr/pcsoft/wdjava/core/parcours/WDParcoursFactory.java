// Stand-in for the runtime's walks over arrays: each step sets the value and key variables.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class WDParcoursFactory {
	public static WDObjet creerVariableParcours(WDObjet tableau) {
		return new WDObjet();
	}

	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, WDObjet cle, WDObjet indice, WDObjet condition, int options, int sens) {
		// A copy of the entries, so that the walk may remove elements.
		Iterator<Map.Entry<String, WDObjet>> it = new ArrayList<>(((WDTableauAssociatif) tableau).m_elements.entrySet()).iterator();
		return new IWDParcours() {
			public boolean testParcours() {
				if (!it.hasNext()) return false;
				Map.Entry<String, WDObjet> e = it.next();
				variable.setValeur(e.getValue());
				if (cle != null) cle.setValeur(e.getKey());
				return true;
			}

			public void finParcours() {
			}

			public WDObjet getVariableParcours() {
				return variable;
			}
		};
	}
}
