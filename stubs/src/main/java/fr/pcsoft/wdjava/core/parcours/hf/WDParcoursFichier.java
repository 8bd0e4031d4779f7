// Stand-in for the runtime's walk over a data file or a query's result ("FOR EACH"): each step loads the next
// record into the items; it walks the records as they were at its start, skipping those deleted meanwhile.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.util.ArrayList;
import java.util.Iterator;

public class WDParcoursFichier {
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, boolean option) {
		WDFichierHF f = WDAPIHF.ouvert(fichier);
		Iterator<Object[]> it = new ArrayList<>(f.m_lignes).iterator();
		return new IWDParcours() {
			public boolean testParcours() {
				while (it.hasNext()) {
					Object[] l = it.next();
					if (f.m_lignes.contains(l)) {
						f.charger(l);
						return true;
					}
				}
				return false;
			}

			public void finParcours() {
			}

			public WDObjet getVariableParcours() {
				return null;
			}
		};
	}
}
