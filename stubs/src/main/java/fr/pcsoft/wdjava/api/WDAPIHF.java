// Stand-in for the runtime's data-file functions: the analysis's files, their aliases and the queries, by name
// (without case or accents), over WDFichierHF; a failure is kept for hErreur and reported to the error manager.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDRubrique;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class WDAPIHF {
	private static final Map<String, Supplier<WDObjet>> TYPES = Map.of("id", WDEntier::new, "integer", WDEntier::new,
		"text", WDChaineU::new, "binary", WDBuffer::new, "image", WDBuffer::new, "boolean", WDBooleen::new, "datetime", WDDateHeure::new);
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();
	private static int ms_erreur;

	/** Loads the analysis of that name from the app's assets: a line "File Item type" per item (type id: automatic id). */
	public static void setAnalyse(String nom) {
		Map<String, WDFichierHF> fichiers = new HashMap<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(WDAppManager.getContext().getAssets().open(nom), StandardCharsets.UTF_8))) {
			for (String s; (s = r.readLine()) != null;) {
				String[] m = s.trim().split("\\s+");
				if (m.length < 3 || m[0].startsWith("#")) continue;
				WDFichierHF f = fichiers.computeIfAbsent(WDObjet.souple(m[0]), k -> new WDFichierHF(m[0]));
				if (m[2].equals("id")) f.m_indiceId = f.m_rubriques.size();
				f.ajouterRubrique(m[1], TYPES.get(m[2]));
			}
		} catch (IOException e) {
			throw new WDException("Analysis " + nom + ": " + e.getMessage());
		}
		ms_fichiers.putAll(fichiers);
	}

	public static void ajouterRequete(WDDescRequeteWDR requete) {
		ms_fichiers.put(WDObjet.souple(requete.getNomLogique()), requete);
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) {
		return ms_fichiers.get(WDObjet.souple(nom));
	}

	public static WDFichierHF getRequeteSansCasseNiAccent(String nom) {
		return getFichierSansCasseNiAccent(nom);
	}

	/** An item named without its file, as hLitRecherchePremier takes it. */
	public static WDRubrique getRubriqueSansCasseNiAccent(String nom) {
		return new WDRubrique(nom, null);
	}

	/** The file, alias or query given as itself or by its name. */
	private static WDFichierHF fichier(WDObjet o) {
		ms_erreur = 0;
		return o instanceof WDFichierHF ? (WDFichierHF) o : getFichierSansCasseNiAccent(o.getString());
	}

	/** The same, which must be open (or executed): reaching it closed is a fatal error. */
	public static WDFichierHF ouvert(WDObjet o) {
		WDFichierHF f = fichier(o);
		if (f.m_lignes == null) throw new WDException(f.m_physique + " is not open.");
		return f;
	}

	private static WDObjet resultat(boolean ok, WDFichierHF f, String echec) {
		if (ok) return new WDBooleen(true);
		ms_erreur = 1;
		return new WDBooleen(WDErreurManager.erreur(f.m_physique + echec));
	}

	public static WDObjet hErreur(int option) {
		return new WDEntier(ms_erreur);
	}

	public static void hSurErreur(WDObjet fichiers, int erreurs, WDObjet procedure) {
	}

	public static void hChangeRep(WDObjet f, String rep) {
		fichier(f).m_rep = rep;
	}

	public static void hChangeNom(WDObjet f, String physique) {
		fichier(f).m_physique = physique;
	}

	public static WDObjet hAlias(WDObjet f, WDObjet alias) {
		ms_fichiers.put(WDObjet.souple(alias.getString()), fichier(f).alias());
		return new WDBooleen(true);
	}

	public static WDObjet hCreation(WDObjet f, WDObjet motDePasse) {
		WDFichierHF x = fichier(f);
		return resultat(x.creer(motDePasse.getString()), x, " cannot be created.");
	}

	public static WDObjet hOuvre(WDObjet f, WDObjet motDePasse) {
		WDFichierHF x = fichier(f);
		return resultat(x.ouvrir(motDePasse.getString()), x, " cannot be opened with this password.");
	}

	public static void hFerme(WDObjet f) {
		WDFichierHF x = fichier(f);
		x.m_lignes = null;
		x.m_courant = null;
	}

	public static void hAnnuleDeclaration(WDObjet requete) {
		hFerme(requete);
	}

	public static WDObjet hExecuteRequete(WDObjet requete) {
		((WDDescRequeteWDR) fichier(requete)).executer();
		return new WDBooleen(true);
	}

	public static WDObjet hNbEnr(WDObjet f) {
		return new WDEntier(ouvert(f).m_lignes.size());
	}

	public static void hRaz(WDObjet f) {
		WDFichierHF x = fichier(f);
		for (WDRubrique r : x.m_rubriques) r.setValeur(null);
		x.m_courant = null;
	}

	public static WDObjet hAjoute(WDObjet f) {
		return hAjoute(f, 0);
	}

	/** Option 1024 keeps the buffer's automatic id. */
	public static WDObjet hAjoute(WDObjet f, long options) {
		WDFichierHF x = ouvert(f);
		return resultat(x.ajouter((options & 1024) != 0), x, " cannot be written.");
	}

	public static WDObjet hModifie(WDObjet f) {
		WDFichierHF x = ouvert(f);
		if (x.m_courant == null) return resultat(false, x, ": no current record to modify.");
		Object[] l = x.enreg();
		System.arraycopy(l, 0, x.m_courant, 0, l.length);
		return resultat(x.sauver(), x, " cannot be written.");
	}

	public static WDObjet hSupprime(WDObjet f) {
		WDFichierHF x = ouvert(f);
		if (x.m_courant == null) return resultat(false, x, ": no current record to delete.");
		x.m_lignes.remove(x.m_courant);
		x.m_courant = null;
		return resultat(x.sauver(), x, " cannot be written.");
	}

	/** Reads the first record whose item equals the value (compared as WDObjet values are). */
	public static WDObjet hLitRecherchePremier(WDObjet f, WDObjet rubrique, WDObjet valeur) {
		WDFichierHF x = ouvert(f);
		int i = x.m_rubriques.indexOf(x.getRubriqueSansCasseNiAccent(((WDRubrique) rubrique).m_nom));
		for (Object[] l : x.m_lignes) {
			if (new WDObjet(l[i]).opEgal(valeur)) {
				x.charger(l);
				return new WDBooleen(true);
			}
		}
		return new WDBooleen(false);
	}

	/** Copies every item of the source into the destination's item of the same name. */
	public static void hCopieEnreg(WDObjet destination, WDObjet source, WDObjet options) {
		WDFichierHF d = fichier(destination), s = fichier(source);
		for (WDRubrique r : d.m_rubriques) {
			WDRubrique o = s.getRubriqueSansCasseNiAccent(r.m_nom);
			if (o != null) r.setValeur(o);
		}
	}

	/** Each member of the structure takes the item of the same name, when there is one. */
	public static void fichierVersMemoire(WDObjet variable, WDObjet f) {
		WDFichierHF x = fichier(f);
		for (WDClasse.Membre m : ((WDClasse) variable).getMembres()) {
			WDRubrique r = x.getRubriqueSansCasseNiAccent(m.m_strNomMembreWL);
			if (r != null) m.m_refMembre.setValeur(r);
		}
	}
}
