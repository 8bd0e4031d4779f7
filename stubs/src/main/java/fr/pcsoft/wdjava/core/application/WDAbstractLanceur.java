// Stand-in for the runtime's launcher: an activity whose creation runs init() then run().
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public abstract class WDAbstractLanceur extends Activity {
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		ActivityUtils.setCurrentActivity(this);
		init();
		run();
	}
}
