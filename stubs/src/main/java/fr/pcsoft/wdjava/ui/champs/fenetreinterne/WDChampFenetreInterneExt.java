// Stand-in for the runtime's internal window list control: pages of one internal window, each with its parameter, shown one at a time (a swipe moves).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;

public class WDChampFenetreInterneExt extends WDChampFenetreInterne {
	private final ArrayList<WDFenetreInterne> m_pages = new ArrayList<>();
	private int m_page;

	public void ajouterPage(WDFenetreInterne modele, WDObjet param) {
		WDFenetreInterne fi = nouvelle(modele.getClass(), new WDObjet[] { param });
		m_pages.add(fi);
		if (m_fi == null) m_fi = fi;
		if (m_vue != null) ajouterVuePage((ViewGroup) m_vue, fi);
		afficherPage(m_page);
	}

	/** Shows page n (from 0) alone. */
	public void afficherPage(int n) {
		if (n < 0 || n >= m_pages.size()) return;
		m_page = n;
		m_fi = m_pages.get(n);
		for (int i = 0; m_vue != null && i < m_pages.size(); i++)
			((ViewGroup) m_vue).getChildAt(i).setVisibility(i == n ? View.VISIBLE : View.GONE);
	}

	private void ajouterVuePage(ViewGroup vue, WDFenetreInterne fi) {
		FrameLayout p = new FrameLayout(vue.getContext());
		fi.construireVues(p);
		vue.addView(p);
	}

	@Override
	protected View creerVue(Context c) {
		FrameLayout f = new FrameLayout(c);
		for (WDFenetreInterne fi : m_pages) ajouterVuePage(f, fi);
		GestureDetector g = new GestureDetector(c, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				afficherPage(m_page + (vx < 0 ? 1 : -1));
				return true;
			}
		});
		f.setOnTouchListener((v, e) -> g.onTouchEvent(e));
		m_vue = f;
		afficherPage(m_page);
		return f;
	}
}
