// Stand-in for the runtime's button: its caption and image; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
	@Override
	protected View creerVue(Context c) {
		Button b = new Button(c);
		b.setAllCaps(false);
		return b;
	}

	/** The image beside the caption, or as the whole button when it has none. */
	@Override
	protected void afficher(View v) {
		super.afficher(v);
		Button b = (Button) v;
		b.setText(m_libelle);
		if (m_image != 0 && m_libelle.isEmpty()) b.setBackgroundResource(m_image);
		else b.setCompoundDrawablesWithIntrinsicBounds(m_image, 0, 0, 0);
	}

	@Override
	public Object getValeur() {
		return m_libelle;
	}
}
