// Stand-in for the runtime's looper break: the controls of the header shown above each run of rows.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;

public class WDRuptureZR extends WDChamp {
	final ArrayList<WDChamp> m_champs = new ArrayList<>();

	public void ajouterChamp(String nom, WDChamp champ) {
		m_champs.add(champ);
	}
}
