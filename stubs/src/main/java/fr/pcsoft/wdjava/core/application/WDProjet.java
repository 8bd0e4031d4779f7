// Stand-in for the runtime's project base: its windows and images by name, the start (first window from the manifest) and the default dialogues.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.HashMap;

public class WDProjet {
	private static WDProjet ms_instance;
	private final HashMap<String, WDFenetre> m_fenetres = new HashMap<>();
	private final HashMap<String, Integer> m_images = new HashMap<>();

	public WDProjet() {
		ms_instance = this;
	}

	public static WDProjet getInstance() {
		return ms_instance;
	}

	protected void declarerRessources() {}
	public void initCollections() {}
	public void initProjet() {}
	public void ajouterFenetreInterne(String nom) {}
	public void setLangueProjet(int[] langues, int[] alphabets, int langue, boolean b) {}
	public void setModeGestionFichier(boolean b) {}
	public void setCreationAutomatiqueFichierDonnees(boolean b) {}
	public void setNomCollectionProcedure(String[] noms) {}

	public String getPackageRacine() {
		return "";
	}

	public String getTitreSuivant() {
		return null;
	}

	public void initialiserProjet(String nom, String titre, String[] args) {
		declarerRessources();
		initCollections();
		initProjet();
	}

	/** Opens the window named by the launcher's meta-data "first_window", and closes the launcher. */
	public void lancerProjet() {
		Activity a = ActivityUtils.getCurrentActivity();
		try {
			String nom = a.getPackageManager().getActivityInfo(a.getComponentName(), PackageManager.GET_META_DATA).metaData.getString("first_window");
			m_fenetres.get(nom).lancer(null, null);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		a.finish();
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		m_fenetres.put(nom, fenetre);
	}

	public WDFenetre getFenetre(String nom) {
		return m_fenetres.get(nom);
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
		WDAPIHF.ajouterRequete(requete);
	}

	public void setNomAnalyseProjet(String nom) {
		WDAPIHF.setAnalyse(nom);
	}

	public void ajouterFichierAssocie(String chemin, int id, String s) {
		m_images.put(chemin.toUpperCase(), id);
	}

	/** The drawable of an image path: upper-cased without "@DPI160", among the associated files; 0 if none. */
	public int getIdImage(String chemin) {
		Integer id = chemin == null ? null : m_images.get(chemin.toUpperCase().replace("@DPI160", ""));
		return id == null ? 0 : id;
	}

	/**
	 * This stub shows nothing and always returns 0. The runtime displays the dialogue and returns
	 * the user's answer.
	 */
	public WDObjet afficherDialogue(int numero, String... params) {
		return new WDEntier(0);
	}

	/**
	 * This stub shows nothing, leaves valeur untouched and always returns 0. The runtime asks the
	 * user for input.
	 */
	public WDObjet afficherSaisie(int numero, WDObjet valeur, String... params) {
		return new WDEntier(0);
	}
}
