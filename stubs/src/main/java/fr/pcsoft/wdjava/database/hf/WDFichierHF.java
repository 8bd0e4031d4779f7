// Stand-in for the runtime's data file: its items (the record buffer), its records in memory while it is open, and
// the file <dir><physical name>.fic, sealed with the file's password (WDAPICrypt.crypte) and rewritten at each change.
// Inside the seal: a line with the last automatic id, then a line per record of its values' bytes in Base64.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.WDRubrique;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class WDFichierHF extends WDObjet {
	private final Map<String, WDRubrique> m_parNom = new HashMap<>();
	/** The items whose values make a record, in their order. */
	public List<WDRubrique> m_rubriques = new ArrayList<>();
	/** The records; null while the file is closed. */
	public List<Object[]> m_lignes;
	/** The record last read or written (null after hRaz). */
	public Object[] m_courant;
	public String m_physique, m_rep = "";
	/** The index of the automatic identifier, -1 when there is none. */
	public int m_indiceId = -1;
	private String m_motDePasse;
	private long m_idAuto;

	public WDFichierHF(String physique) {
		m_physique = physique;
	}

	public void ajouterRubrique(String nom, Supplier<WDObjet> type) {
		m_rubriques.add(declarer(new WDRubrique(nom, type)));
	}

	protected WDRubrique declarer(WDRubrique rubrique) {
		m_parNom.put(souple(rubrique.m_nom), rubrique);
		return rubrique;
	}

	public WDRubrique getRubriqueSansCasseNiAccent(String nom) {
		return m_parNom.get(souple(nom));
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		return new WDChaineU(m_physique);
	}

	/** Another description with the same items, physical name and directory. */
	public WDFichierHF alias() {
		WDFichierHF a = new WDFichierHF(m_physique);
		for (WDRubrique r : m_rubriques) a.ajouterRubrique(r.m_nom, r.m_type);
		a.m_indiceId = m_indiceId;
		a.m_rep = m_rep;
		return a;
	}

	/** Loads a record into the items. */
	public void charger(Object[] ligne) {
		for (int i = 0; i < ligne.length; i++) m_rubriques.get(i).setValeur(ligne[i]);
		m_courant = ligne;
	}

	/** The items' values. */
	public Object[] enreg() {
		Object[] l = new Object[m_rubriques.size()];
		for (int i = 0; i < l.length; i++) l[i] = m_rubriques.get(i).getValeur();
		return l;
	}

	/** Adds the buffer with the next automatic id, or with its own id when garderId. */
	public boolean ajouter(boolean garderId) {
		if (m_indiceId >= 0) {
			WDRubrique id = m_rubriques.get(m_indiceId);
			if (garderId) m_idAuto = Math.max(m_idAuto, id.getLong());
			else id.setValeur(++m_idAuto);
		}
		m_courant = enreg();
		m_lignes.add(m_courant);
		return sauver();
	}

	private String chemin() {
		return m_rep + m_physique + ".fic";
	}

	/** Creates the file empty and open. */
	public boolean creer(String motDePasse) {
		m_motDePasse = motDePasse;
		m_lignes = new ArrayList<>();
		m_idAuto = 0;
		m_courant = null;
		return sauver();
	}

	public boolean sauver() {
		StringBuilder t = new StringBuilder().append(m_idAuto);
		for (Object[] l : m_lignes) {
			t.append('\n');
			for (int i = 0; i < l.length; i++) t.append(i > 0 ? " " : "").append(Base64.getEncoder().encodeToString(octets(l[i])));
		}
		try {
			Files.write(Paths.get(chemin()), WDAPICrypt.crypte(new WDChaineU(t.toString()), m_motDePasse, 0).getDonneeBinaire());
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Opens the file when that password unseals it; else leaves everything as it was. */
	public boolean ouvrir(String motDePasse) {
		String[] t;
		try {
			t = WDAPICrypt.decrypte(new WDChaineU(Files.readAllBytes(Paths.get(chemin()))), motDePasse, 0).getString().split("\n");
		} catch (IOException e) {
			return false;
		}
		if (t[0].isEmpty()) return false;
		m_idAuto = Long.parseLong(t[0]);
		m_lignes = new ArrayList<>();
		for (int i = 1; i < t.length; i++) {
			String[] v = t[i].split(" ", -1);
			Object[] l = new Object[v.length];
			for (int j = 0; j < v.length; j++) l[j] = m_rubriques.get(j).convertir(Base64.getDecoder().decode(v[j]));
			m_lignes.add(l);
		}
		m_motDePasse = motDePasse;
		m_courant = null;
		return true;
	}
}
