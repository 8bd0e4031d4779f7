// Stand-in for the runtime's main menu: its options, shown in the action bar.
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDMenuPrincipal extends WDChamp {
	private final ArrayList<WDOptionMenu> m_options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option) {
		m_options.add(option);
		option.m_id = m_options.size();
	}

	public List<WDOptionMenu> getOptions() {
		return m_options;
	}

	public void remplir(Menu menu) {
		for (WDOptionMenu o : m_options) o.creerItem(menu);
	}
}
