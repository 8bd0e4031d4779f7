// Stand-in for the runtime's type: Text (Unicode string).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	public WDChaineU() {
		m_val = "";
	}

	public WDChaineU(Object o) {
		setValeur(o);
	}

	@Override
	protected Object convertir(Object v) {
		return texte(v);
	}
}
