// Stand-in for the runtime's internal window control: shows a new instance of the internal window it names.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp {
	private String m_nomFI = "";
	protected WDFenetreInterne m_fi;

	protected boolean isBalayageVertical() {
		return false;
	}

	/** "IW_X": GWDFIIW_X of the project's package; loaded with the window, or at once when it is shown. */
	public void setFenetreInterne(String nom) {
		m_nomFI = nom;
		if (m_vue == null) return;
		charger();
		((FrameLayout) m_vue).removeAllViews();
		if (m_fi != null) m_fi.construireVues((FrameLayout) m_vue);
	}

	public void charger() {
		if (m_nomFI.isEmpty()) return;
		try {
			m_fi = nouvelle(Class.forName(WDProjet.getInstance().getPackageRacine() + ".wdgen.GWDFI" + m_nomFI), null);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	protected WDFenetreInterne nouvelle(Class<?> classe, WDObjet[] params) {
		try {
			WDFenetreInterne fi = (WDFenetreInterne) classe.getDeclaredConstructor().newInstance();
			fi.charger(this, params);
			return fi;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public WDFenetreInterne getFenetreInterne() {
		return m_fi;
	}

	public WDObjet getElement(String nom) {
		return m_fi.getElement(nom);
	}

	public WDObjet invoquerMethode(String nom, WDObjet[] params) {
		return m_fi.invoquerMethode(nom, params);
	}

	@Override
	protected View creerVue(Context c) {
		FrameLayout f = new FrameLayout(c);
		if (m_fi != null) m_fi.construireVues(f);
		return f;
	}
}
