// Stand-in for the runtime's type: integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet {
	public WDEntier() {
		m_val = 0L;
	}

	public WDEntier(Object o) {
		setValeur(o);
	}

	@Override
	protected Object convertir(Object v) {
		return (long) nombre(v);
	}
}
