// Stand-in for the runtime's window activity: opens its window on creation, carries its menu, and tells the windows when the app goes to the background.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.List;

public abstract class WDActivite extends Activity {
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
		WDAppManager.setInBackground(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityUtils.setCurrentActivity(this);
	}

	/** The last opened window's activity stopping (not closing) is the app going to the background. */
	@Override
	protected void onStop() {
		super.onStop();
		List<WDFenetre> l = WDFenetre.getFenetresOuvertes();
		if (isFinishing() || isChangingConfigurations() || l.isEmpty() || l.get(l.size() - 1).getActivite() != this) return;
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
