// Stand-in for the runtime's edit control: its value is the typed text; password mode, hint, and validation from the keyboard.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp {
	private boolean m_motDePasse, m_ecouteClavier;
	private String m_indication = "";

	public void setMotDePasse(boolean motDePasse) {
		m_motDePasse = motDePasse;
		maj();
	}

	public void setIndication(String indication) {
		m_indication = indication;
		maj();
	}

	/** actionClavier then runs when the user validates from the keyboard (IME action or Enter). */
	public void activerEcouteurActionClavier() {
		m_ecouteClavier = true;
	}

	public void actionClavier() {
	}

	@Override
	protected View creerVue(Context c) {
		EditText e = new EditText(c);
		e.setImeOptions(EditorInfo.IME_ACTION_DONE);
		e.setText(texte(m_val));
		e.setOnEditorActionListener((v, id, ev) -> {
			if (m_ecouteClavier) m_fenetre.executer(this::actionClavier);
			return m_ecouteClavier;
		});
		return e;
	}

	@Override
	protected void afficher(View v) {
		super.afficher(v);
		EditText e = (EditText) v;
		e.setHint(m_indication);
		e.setInputType(InputType.TYPE_CLASS_TEXT | (m_motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
	}

	@Override
	public Object getValeur() {
		return m_vue != null ? ((EditText) m_vue).getText().toString() : texte(m_val);
	}

	@Override
	public void setValeur(Object o) {
		super.setValeur(o);
		if (m_vue != null) ((EditText) m_vue).setText(texte(m_val));
	}
}
