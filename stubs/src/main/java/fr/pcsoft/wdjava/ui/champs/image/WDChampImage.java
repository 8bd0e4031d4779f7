// Stand-in for the runtime's image control: its value is the image's path.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
	@Override
	protected View creerVue(Context c) {
		return new ImageView(c);
	}

	@Override
	protected void afficher(View v) {
		super.afficher(v);
		((ImageView) v).setImageResource(m_image);
	}

	@Override
	public void setValeur(Object o) {
		setImage(texte(o));
	}

	@Override
	public Object getValeur() {
		return m_cheminImage;
	}
}
