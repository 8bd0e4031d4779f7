// Stand-in for the runtime's sliding menu: an internal window in a panel over its window's side (0 left, 1 right), hidden until shown.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public class WDSlidingMenu extends WDChampFenetreInterne {
	private int m_cote;

	public WDSlidingMenu() {
		m_visible = false;
	}

	public void setParamSlidingMenu(int mode, boolean b, int cote) {
		m_cote = cote;
	}

	public int getCote() {
		return m_cote;
	}

	/** A dimmed cover (a tap on it hides the menu) holding the panel on its side. */
	@Override
	protected View creerVue(Context c) {
		FrameLayout voile = new FrameLayout(c);
		voile.setBackgroundColor(0x80000000);
		voile.setElevation(dp(c, 16));
		voile.setOnClickListener(v -> setVisible(false));
		View panneau = super.creerVue(c);
		panneau.setBackgroundColor(Color.WHITE);
		panneau.setClickable(true);
		int l = m_fi != null && m_fi.getLargeur() > 0 ? m_fi.getLargeur() : 260;
		voile.addView(panneau, new FrameLayout.LayoutParams(dp(c, l), -1, m_cote == 0 ? Gravity.START : Gravity.END));
		return voile;
	}
}
