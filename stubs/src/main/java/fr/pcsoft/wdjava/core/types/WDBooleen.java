// Stand-in for the runtime's type: boolean.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	public WDBooleen() {
		m_val = false;
	}

	public WDBooleen(Object o) {
		setValeur(o);
	}

	@Override
	protected Object convertir(Object v) {
		return booleen(v);
	}
}
