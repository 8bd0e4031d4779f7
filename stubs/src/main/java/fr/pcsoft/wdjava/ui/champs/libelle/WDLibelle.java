// Stand-in for the runtime's label: its value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
	@Override
	protected View creerVue(Context c) {
		TextView t = new TextView(c);
		t.setGravity(Gravity.CENTER_VERTICAL);
		return t;
	}

	@Override
	protected void afficher(View v) {
		super.afficher(v);
		((TextView) v).setText(m_libelle);
	}

	@Override
	public void setValeur(Object o) {
		setLibelle(texte(o));
	}

	@Override
	public Object getValeur() {
		return m_libelle;
	}
}
