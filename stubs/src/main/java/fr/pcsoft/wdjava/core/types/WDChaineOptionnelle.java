// Stand-in for the runtime's type: Optional text literal.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDObjet {
	public WDChaineOptionnelle() {
		m_val = "";
	}

	public WDChaineOptionnelle(Object o) {
		setValeur(o);
	}

	@Override
	protected Object convertir(Object v) {
		return texte(v);
	}
}
