// Stand-in for the runtime's associative array: get(key) makes the element when absent (then empty).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.LinkedHashMap;
import java.util.Map;

public class WDTableauAssociatif extends WDObjet {
	public final Map<String, WDObjet> m_elements = new LinkedHashMap<>();

	public WDTableauAssociatif(int options, WDObjet valeurDefaut, int typeCle, int typeElement, int nbDimensions) {
	}

	@Override
	public WDObjet get(Object cle) {
		return m_elements.computeIfAbsent(texte(cle), k -> new WDObjet());
	}

	public void supprime(Object cle) {
		m_elements.remove(texte(cle));
	}
}
