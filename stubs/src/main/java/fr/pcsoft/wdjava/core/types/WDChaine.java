// Stand-in for the runtime's type: Text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet {
	public WDChaine() {
		m_val = "";
	}

	public WDChaine(Object o) {
		setValeur(o);
	}

	@Override
	protected Object convertir(Object v) {
		return texte(v);
	}
}
