// Stand-in for the runtime's control base: name, caption, value, position and size (dp), planes, visibility, state and image; the style setters keep nothing.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp extends WDObjet {
	protected WDFenetre m_fenetre;
	protected String m_nom = "", m_libelle = "", m_cheminImage = "";
	protected int m_x, m_y, m_l, m_h, m_etat, m_image, m_imageFond;
	protected int[] m_plans = { 0 };
	protected boolean m_visible = true, m_ecouteClic;
	protected View m_vue;

	// Settings that only style or place: kept nowhere.
	public void setQuid(Object... o) {}
	public void setChecksum(Object... o) {}
	public void setType(Object... o) {}
	public void setMenuContextuelSysteme(Object... o) {}
	public void setNote(Object... o) {}
	public void setNavigable(Object... o) {}
	public void setTailleMin(Object... o) {}
	public void setTailleMax(Object... o) {}
	public void setAltitude(Object... o) {}
	public void setAncrageInitial(Object... o) {}
	public void setNumTab(Object... o) {}
	public void setLettreAppel(Object... o) {}
	public void setTypeBouton(Object... o) {}
	public void setTypeActionPredefinie(Object... o) {}
	public void setBoutonOnOff(Object... o) {}
	public void setTauxParallaxe(Object... o) {}
	public void setLibelleVAlign(Object... o) {}
	public void setLibelleHAlign(Object... o) {}
	public void setPresenceLibelle(Object... o) {}
	public void setStyleLibelle(Object... o) {}
	public void setStyleLibelleRepos(Object... o) {}
	public void setStyleLibelleSurvol(Object... o) {}
	public void setStyleLibelleEnfonce(Object... o) {}
	public void setStyleSaisie(Object... o) {}
	public void setCadreRepos(Object... o) {}
	public void setCadreSurvol(Object... o) {}
	public void setCadreEnfonce(Object... o) {}
	public void setCadreExterieur(Object... o) {}
	public void setCadreInterne(Object... o) {}
	public void setImageFond9Images(Object... o) {}
	public void setImageEtat(Object... o) {}
	public void setImageFondEtat(Object... o) {}
	public void setImagePlusMoins(Object... o) {}
	public void setTypeSaisie(Object... o) {}
	public void setMasqueSaisie(Object... o) {}
	public void setMasqueAffichage(Object... o) {}
	public void setCadrageHorizontal(Object... o) {}
	public void setCadrageVertical(Object... o) {}
	public void setEllipse(Object... o) {}
	public void setRectCompPrincipal(Object... o) {}
	public void setRectLibelle(Object... o) {}
	public void setModeAscenseur(Object... o) {}
	public void setModeSelection(Object... o) {}
	public void setSaisieEnCascade(Object... o) {}
	public void setEnregistrementSortieLigne(Object... o) {}
	public void setPersistant(Object... o) {}
	public void setBtnEnrouleDeroule(Object... o) {}
	public void setScrollRapide(Object... o) {}
	public void setDeplacementParDnd(Object... o) {}
	public void setSwipe(Object... o) {}
	public void setRecyclageChamp(Object... o) {}
	public void setStyleSeparateurVerticaux(Object... o) {}
	public void setStyleSeparateurHorizontaux(Object... o) {}
	public void setDessinerLigneVide(Object... o) {}
	public void setCouleurCellule(Object... o) {}
	public void setTaille(Object... o) {}
	public void setEffacementAutomatique(Object... o) {}
	public void setFinSaisieAutomatique(Object... o) {}
	public void setSelectionEnAffichage(Object... o) {}
	public void setClavierEnSaisie(Object... o) {}
	public void setParamBtnActionClavier(Object... o) {}
	public void setRetraitGauche(Object... o) {}
	public void setMiseABlancSiZero(Object... o) {}
	public void setVerifieOrthographe(Object... o) {}
	public void setBoutonSuppression(Object... o) {}
	public void setCouleur(Object... o) {}
	public void setCouleurFond(Object... o) {}
	public void setCouleurTexteAutomatique(Object... o) {}
	public void setCouleurBarreSysteme(Object... o) {}
	public void setAgencementEnEdition(Object... o) {}
	public void setGFI(Object... o) {}
	public void setAnimationFenetre(Object... o) {}
	public void setLiaisonFichier(Object... o) {}
	public void setTransparence(Object... o) {}
	public void setParamImage(Object... o) {}
	public void setSymetrie(Object... o) {}
	public void setZoneClicage(Object... o) {}
	public void setPCodeMultitouch(Object... o) {}
	public void setChargementEnTacheDeFond(Object... o) {}
	public void setOrientationExif(Object... o) {}
	public void setParamAnimation(Object... o) {}
	public void setAnimationInitiale(Object... o) {}
	public void setParamAnimationChamp(Object... o) {}
	public void setNbFenetreAvantRecyclage(Object... o) {}
	public void setStyleActionBar(Object... o) {}
	public void setParamBoutonDroit(Object... o) {}
	public void setParamRecherche(Object... o) {}
	public void setStyleOptionRepos(Object... o) {}
	public void setStyleOptionSurvol(Object... o) {}
	public void setConteneurMenu(Object... o) {}
	public void setCochee(Object... o) {}
	public void setNumero(Object... o) {}
	public void setAffichageDansActionBar(Object... o) {}
	public void setIconePredefinie(Object... o) {}
	public void setZoneRepetee(Object... o) {}
	public void setHauteur(Object... o) {}
	public void setToujoursVisible(Object... o) {}
	public void creerAttributAuto() {}
	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	/**
	 * The layout index is ignored in this stub, so a control keeps the position and size set by
	 * setPositionInitiale and setTailleInitiale.
	 */
	public void appliquerAgencement(int agencement) {}
	/**
	 * Always false in this stub, whatever the control holds.
	 */
	protected boolean isAvecAscenseurAuto() {
		return false;
	}

	public void setFenetre(WDFenetre fenetre) {
		m_fenetre = fenetre;
	}

	public WDFenetre getFenetre() {
		return m_fenetre;
	}

	public void setNom(String nom) {
		m_nom = nom;
	}

	public String getNom() {
		return m_nom;
	}

	public void setLibelle(String libelle) {
		m_libelle = libelle;
		maj();
	}

	public void setPositionInitiale(int x, int y) {
		m_x = x;
		m_y = y;
	}

	public void setTailleInitiale(int l, int h) {
		m_l = l;
		m_h = h;
	}

	public int getLargeur() {
		return m_l;
	}

	public void setPlan(int plan) {
		m_plans = new int[] { plan };
		maj();
	}

	public void setPlans(int[] plans) {
		m_plans = plans;
		maj();
	}

	public void setGroupe(WDGroupe groupe) {
		groupe.m_membres.add(this);
	}

	public void setVisibleInitial(boolean visible) {
		setVisible(visible);
	}

	public void setVisible(boolean visible) {
		m_visible = visible;
		maj();
	}

	public void setEtatInitial(int etat) {
		setEtat(etat);
	}

	/** 0 active; any other state greys the control. */
	public void setEtat(int etat) {
		m_etat = etat;
		maj();
	}

	/** The path upper-cased without "@DPI160", among the project's associated files. */
	public void setImage(String chemin, Object... o) {
		m_cheminImage = chemin;
		m_image = WDProjet.getInstance().getIdImage(chemin);
		maj();
	}

	public void setImageFond(String chemin, Object... o) {
		m_imageFond = WDProjet.getInstance().getIdImage(chemin);
		maj();
	}

	public void setValeurInitiale(Object valeur) {
		setValeur(valeur);
	}

	@Override
	public void setValeur(Object o) {
		m_val = valeurDe(o);
		maj();
	}

	public void setProp(EWDPropriete p, Object v) {
		switch (p) {
		case PROP_VISIBLE: setVisible(booleen(v)); break;
		case PROP_LIBELLE: setLibelle(texte(v)); break;
		case PROP_IMAGE: setImage(texte(v)); break;
		case PROP_ETAT: setEtat((int) nombre(v)); break;
		default: setValeur(v);
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
		case PROP_VISIBLE: return new WDBooleen(m_visible);
		case PROP_LIBELLE: return new WDChaineU(m_libelle);
		case PROP_IMAGE: return new WDChaineU(m_cheminImage);
		case PROP_ETAT: return new WDEntier(m_etat);
		default: return new WDObjet(getValeur());
		}
	}

	public void activerEcouteurClic() {
		m_ecouteClic = true;
	}

	public void clicSurBoutonGauche() {
	}

	/** Shown: visible, and on plane 0 or on its window's current plane. */
	public boolean isAffiche() {
		if (!m_visible) return false;
		for (int p : m_plans)
			if (p == 0 || m_fenetre == null || p == m_fenetre.getPlan().getInt()) return true;
		return false;
	}

	/** The control's view in its window, made on first use. */
	public View getVue() {
		if (m_vue == null && m_fenetre != null && m_fenetre.getActivite() != null) m_vue = nouvelleVue(m_fenetre.getActivite(), null);
		return m_vue;
	}

	/** A new view of the control as it stands; a click first runs avant (a looper row makes itself current). */
	public View nouvelleVue(Context c, Runnable avant) {
		View v = creerVue(c);
		if (v == null) return null;
		v.setTag(m_nom);
		if (m_ecouteClic) v.setOnClickListener(x -> {
			if (avant != null) avant.run();
			m_fenetre.executer(this::clicSurBoutonGauche);
		});
		afficher(v);
		return v;
	}

	protected View creerVue(Context c) {
		return null;
	}

	protected void afficher(View v) {
		v.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
		v.setEnabled(m_etat == 0);
		v.setAlpha(m_etat == 0 ? 1 : 0.5f);
		if (m_imageFond != 0) v.setBackgroundResource(m_imageFond);
	}

	public void maj() {
		if (m_vue != null) afficher(m_vue);
	}

	/** Absolute place in the parent, in dp; a size of 0 fills it. */
	public ViewGroup.LayoutParams params(Context c) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(m_l > 0 ? dp(c, m_l) : -1, m_h > 0 ? dp(c, m_h) : -1);
		lp.leftMargin = dp(c, m_x);
		lp.topMargin = dp(c, m_y);
		return lp;
	}

	public static int dp(Context c, int v) {
		return Math.round(v * c.getResources().getDisplayMetrics().density);
	}
}
