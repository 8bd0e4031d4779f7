// Stand-in for the runtime's control group: its visibility is its members' (they join with setGroupe).
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;

public class WDGroupe extends WDChamp {
	final ArrayList<WDChamp> m_membres = new ArrayList<>();

	public void init(String nom) {
		setNom(nom);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		for (WDChamp c : m_membres) c.setVisible(visible);
	}
}
