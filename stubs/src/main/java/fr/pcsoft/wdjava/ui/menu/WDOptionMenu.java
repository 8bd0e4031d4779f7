// Stand-in for the runtime's menu option: an action bar item with its caption, image, visibility and state; choosing it runs selectionOptionMenu.
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp {
	int m_id;
	private MenuItem m_item;

	public WDOptionMenu(boolean visible, boolean b) {
		m_visible = visible;
	}

	public void selectionOptionMenu() {
	}

	public void activerEcouteurSelectionMenu() {
	}

	/** The menu item's id (the activity's onOptionsItemSelected reaches the option by it). */
	public int getId() {
		return m_id;
	}

	void creerItem(Menu menu) {
		m_item = menu.add(0, m_id, m_id, m_libelle);
		m_item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		maj();
	}

	@Override
	public void maj() {
		if (m_item == null) return;
		m_item.setVisible(m_visible);
		m_item.setEnabled(m_etat == 0);
		m_item.setTitle(m_libelle);
		if (m_image != 0) m_item.setIcon(m_image);
	}

	@Override
	public Object getValeur() {
		return m_libelle;
	}
}
