// Stand-in for the runtime's action bar: the left button (the home button) and a search field whose changes run modifRecherche.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
	private boolean m_boutonGauche;
	private EditText m_recherche;

	/**
	 * type and libelle are ignored in this stub; only the visibility and the image reach the
	 * action bar, when installer runs.
	 */
	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image) {
		m_boutonGauche = visible;
		setImage(image);
	}

	public void modifRecherche() {
	}

	public String getValeurRecherche() {
		return m_recherche == null ? "" : m_recherche.getText().toString();
	}

	/** The search field while shown, else null. */
	public EditText getChampRecherche() {
		return m_recherche;
	}

	public void installer(Activity a) {
		ActionBar ab = a.getActionBar();
		if (ab == null) return;
		ab.setDisplayHomeAsUpEnabled(m_boutonGauche);
		if (m_image != 0) ab.setHomeAsUpIndicator(m_image);
	}

	public void afficherRecherche(boolean visible, String texte) {
		ActionBar ab = m_fenetre.getActivite().getActionBar();
		m_recherche = null;
		if (visible) {
			m_recherche = new EditText(ab.getThemedContext());
			m_recherche.setSingleLine();
			m_recherche.setText(texte);
			m_recherche.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int a, int b, int c) {
				}

				@Override
				public void onTextChanged(CharSequence s, int a, int b, int c) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					m_fenetre.executer(WDActionBar.this::modifRecherche);
				}
			});
			ab.setCustomView(m_recherche);
		}
		ab.setDisplayShowCustomEnabled(visible);
	}
}
