// Stand-in for the runtime's class base: members reached by name and by index, as the generated classes implement.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;
import java.util.List;

public abstract class WDClasse extends WDObjet {
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String nom) {
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre) {
		return false;
	}

	protected WDPropriete getProprieteByName(String nom) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice) {
		return null;
	}

	public List<Membre> getMembres() {
		List<Membre> l = new ArrayList<>();
		for (int i = 0;; i++) {
			Membre m = new Membre();
			if (!getMembreByIndex(i, m)) return l;
			l.add(m);
		}
	}

	/** Copies every member's value from another instance of the same class. */
	public void copierDe(WDClasse source) {
		List<Membre> a = getMembres(), b = source.getMembres();
		for (int i = 0; i < a.size(); i++) a.get(i).m_refMembre.setValeur(b.get(i).m_refMembre);
	}

	@Override
	public void setValeur(Object o) {
		if (o instanceof WDClasse) copierDe((WDClasse) o);
		else super.setValeur(o);
	}
}
