// Stand-in for the runtime's looper: rows of attribute values, each shown with the looper's controls, a header above each run of equal break values.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDZoneRepetee extends WDChamp {
	private final ArrayList<WDAttributZR> m_attributs = new ArrayList<>();
	private final ArrayList<WDChamp> m_champs = new ArrayList<>();
	private final ArrayList<WDObjet[]> m_lignes = new ArrayList<>();
	private final ArrayList<View> m_vuesLignes = new ArrayList<>();
	private WDRuptureZR m_entete;
	private int m_rupture = -1, m_courante = -1, m_hauteurLigne = 40;
	private boolean m_ecouteSelection;
	private LinearLayout m_liste;

	public void ajouterAttributZR(WDAttributZR attribut) {
		attribut.m_zr = this;
		attribut.m_indice = m_attributs.size();
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ) {
		m_champs.add(champ);
	}

	public void declarerLiaisonRupture(WDRuptureZR entete, WDRuptureZR pied, String attribut) {
		m_entete = entete;
		for (WDAttributZR a : m_attributs)
			if (a.getNom().equalsIgnoreCase(attribut)) m_rupture = a.m_indice;
	}

	public void setParamAffichage(int a, int b, int largeur, int hauteur) {
		m_hauteurLigne = hauteur;
	}

	public void activerEcouteurSelection() {
		m_ecouteSelection = true;
	}

	public void selectionLigne() {
	}

	/** Appends a row of the values (copied) in the attributes' order. */
	public void ajouterLigne(WDObjet[] valeurs) {
		WDObjet[] ligne = new WDObjet[m_attributs.size()];
		for (int i = 0; i < ligne.length; i++) ligne[i] = new WDObjet(i < valeurs.length ? valeurs[i].getValeur() : null);
		m_lignes.add(ligne);
		if (m_liste != null) afficherLigne(m_lignes.size() - 1);
	}

	public void supprimerTout() {
		m_lignes.clear();
		m_vuesLignes.clear();
		m_courante = -1;
		if (m_liste != null) m_liste.removeAllViews();
	}

	public int getNbLignes() {
		return m_lignes.size();
	}

	/** Row n's view (from 1); its controls carry their names as tags. */
	public View getVueLigne(int n) {
		return m_vuesLignes.get(n - 1);
	}

	WDObjet valeur(int indice) {
		return m_courante < 0 ? null : m_lignes.get(m_courante)[indice];
	}

	/** A tap on row i (from 0): it becomes current, then selectionLigne. */
	public void selectionner(int i) {
		m_courante = i;
		m_fenetre.executer(this::selectionLigne);
	}

	@Override
	protected View creerVue(Context c) {
		ScrollView s = new ScrollView(c);
		m_liste = new LinearLayout(c);
		m_liste.setOrientation(LinearLayout.VERTICAL);
		s.addView(m_liste);
		for (int i = 0; i < m_lignes.size(); i++) afficherLigne(i);
		return s;
	}

	private void afficherLigne(int i) {
		Context c = m_liste.getContext();
		WDObjet[] ligne = m_lignes.get(i);
		for (WDAttributZR a : m_attributs)
			if (a.m_champ != null) a.m_champ.setProp(a.m_prop, ligne[a.m_indice]);
		if (m_entete != null && m_rupture >= 0 && (i == 0 || ligne[m_rupture].opDiff(m_lignes.get(i - 1)[m_rupture])))
			m_liste.addView(vue(c, m_entete.m_champs, null), -1, -2);
		View v = vue(c, m_champs, () -> m_courante = i);
		if (m_ecouteSelection) v.setOnClickListener(x -> selectionner(i));
		m_liste.addView(v, -1, dp(c, m_hauteurLigne));
		m_vuesLignes.add(v);
	}

	private static FrameLayout vue(Context c, List<WDChamp> champs, Runnable avant) {
		FrameLayout f = new FrameLayout(c);
		for (WDChamp ch : champs) f.addView(ch.nouvelleVue(c, avant), ch.params(c));
		return f;
	}
}
