// Stand-in for the runtime's item of a data file or query: a value of the item's type (of any type for a query's
// columns and parameters, which thus stay NULL until set).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.function.Supplier;

public class WDRubrique extends WDObjet {
	public final String m_nom;
	public final Supplier<WDObjet> m_type;

	public WDRubrique(String nom, Supplier<WDObjet> type) {
		m_nom = nom;
		m_type = type;
		setValeur(null);
	}

	/** The value as the item's type keeps it (setValeur(null) gives the type's empty value). */
	@Override
	public Object convertir(Object v) {
		if (m_type == null) return v;
		WDObjet o = m_type.get();
		o.setValeur(v);
		return o.getValeur();
	}
}
