// Stand-in for the runtime's window activity: opens its window on creation, carries its menu, and tells the windows when the app goes to the background.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	private boolean m_demarree;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		ActivityUtils.setCurrentActivity(this);
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		m_demarree = true;
		WDAppManager.setInBackground(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityUtils.setCurrentActivity(this);
	}

	/** When no open window's activity is started any more, the app is in the background. */
	@Override
	protected void onStop() {
		super.onStop();
		m_demarree = false;
		if (isFinishing() || isChangingConfigurations()) return;
		for (WDFenetre f : WDFenetre.getFenetresOuvertes())
			if (f.getActivite() != null && f.getActivite().m_demarree) return;
		WDAppManager.setInBackground(true);
		WDFenetre.desactiverApplication();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getFenetre().remplirMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return getFenetre().selectionMenu(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		if (getFenetre().getActivite() == this) getFenetre().fermer();
		super.finish();
	}
}
