// Stand-in for the runtime's one-dimension array; elements made by its allocator.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet {
	private final IWDAllocateur m_allocateur;
	public final List<WDObjet> m_elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int type, IWDAllocateur allocateur) {
		m_allocateur = allocateur;
		for (int i = 0; i < tailles[0]; i++) m_elements.add(allocateur.creerInstance());
	}

	/** Appends a copy of the value, as an element of the array's type. */
	public void ajoute(WDObjet valeur) {
		WDObjet e = m_allocateur.creerInstance();
		e.setValeur(valeur);
		m_elements.add(e);
	}

	@Override
	public WDObjet get(Object indice) {
		return m_elements.get((int) nombre(indice) - 1);
	}
}
