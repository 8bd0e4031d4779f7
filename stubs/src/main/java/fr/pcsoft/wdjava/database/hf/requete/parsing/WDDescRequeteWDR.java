// Stand-in for the runtime's query description: hExecuteRequete runs the tree of initArbre over the file of its FROM;
// the result's rows are this description's records, read through its items by alias; the parameters are items too,
// and a condition whose parameter is NULL is dropped.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.WDRubrique;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR extends WDFichierHF {
	/** A node of the tree: its elements, options, name, alias, value and expression code. */
	public static class Noeud {
		final List<Noeud> m_elements = new ArrayList<>();
		final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);
		String m_nom = "", m_alias = "", m_valeur;
		int m_code;

		public void ajouterElement(Noeud element) {
			m_elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur) {
			m_options.put(option, valeur);
		}

		String option(EWDOptionRequete option) {
			return m_options.getOrDefault(option, "0");
		}

		public void setNom(String nom) {
			m_nom = nom;
		}

		public void setAlias(String alias) {
			m_alias = alias;
		}

		public void setNomFichier(String nom) {
		}

		public void setAliasFichier(String alias) {
		}

		public void setType(int type) {
		}
	}

	public static class Requete extends Noeud {
		public Requete(int type) {
		}

		public void ajouterClause(Noeud clause) {
			ajouterElement(clause);
		}
	}

	public static class Expression extends Noeud {
		/**
		 * nom and texte are dropped; only code is kept, and valeur evaluates only the few codes
		 * its switch lists.
		 */
		public Expression(int code, String nom, String texte) {
			m_code = code;
		}
	}

	public static class Literal extends Noeud {
		public void setValeur(String valeur) {
			m_valeur = valeur;
		}

		public void setTypeWL(int type) {
		}
	}

	public static class Limit extends Noeud {
		/**
		 * setNbEnregs and setOffset keep nothing, and executer never reads a Limit clause, so
		 * every matching row is returned, unlike a SQL LIMIT with an offset.
		 */
		public void setNbEnregs(int nb) {
		}

		public void setOffset(int debut) {
		}
	}

	public static class Select extends Noeud {
	}

	public static class Rubrique extends Noeud {
	}

	public static class Parametre extends Noeud {
	}

	public static class From extends Noeud {
	}

	public static class Fichier extends Noeud {
	}

	public static class Where extends Noeud {
	}

	public static class OrderBy extends Noeud {
	}

	private WDFichierHF m_source;
	private Object[] m_ligne;

	public WDDescRequeteWDR() {
		super(null);
		m_physique = getNomLogique();
	}

	public abstract String getNomLogique();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** An item of the result or a parameter, made (NULL) when first named. */
	@Override
	public WDRubrique getRubriqueSansCasseNiAccent(String nom) {
		WDRubrique r = super.getRubriqueSansCasseNiAccent(nom);
		return r != null ? r : declarer(new WDRubrique(nom, null));
	}

	private static Noeud clause(Requete requete, Class<? extends Noeud> type) {
		for (Noeud c : requete.m_elements) if (type.isInstance(c)) return c;
		return null;
	}

	public void executer() {
		Requete r = initArbre();
		Noeud select = clause(r, Select.class), where = clause(r, Where.class), ordre = clause(r, OrderBy.class);
		m_source = WDAPIHF.ouvert(WDAPIHF.getFichierSansCasseNiAccent(clause(r, From.class).m_elements.get(0).m_nom));
		m_rubriques = new ArrayList<>();
		for (Noeud e : select.m_elements) m_rubriques.add(getRubriqueSansCasseNiAccent(e.m_alias));
		List<Object[]> lignes = new ArrayList<>();
		for (Object[] l : m_source.m_lignes) {
			m_ligne = l;
			if (where != null && !vrai(valeur(where.m_elements.get(0)))) continue;
			Object[] res = new Object[m_rubriques.size()];
			for (int i = 0; i < res.length; i++) res[i] = valeur(select.m_elements.get(i));
			lignes.add(res);
		}
		if (ordre != null) lignes.sort((a, c) -> {
			for (Noeud k : ordre.m_elements) {
				int i = Integer.parseInt(k.option(EWDOptionRequete.INDEX_RUB)), n = new WDObjet(a[i]).comparer(c[i]);
				if (n != 0) return k.option(EWDOptionRequete.TRI).equals("0") ? n : -n;
			}
			return 0;
		});
		m_lignes = lignes;
		m_courant = null;
	}

	/** A condition holds, or was dropped (null). */
	private static boolean vrai(Object v) {
		return v == null || booleen(v);
	}

	private Object valeur(Noeud n) {
		if (n instanceof Rubrique) return m_ligne[m_source.m_rubriques.indexOf(m_source.getRubriqueSansCasseNiAccent(n.m_nom.substring(n.m_nom.lastIndexOf('.') + 1)))];
		if (n instanceof Literal) return n.m_valeur;
		if (n instanceof Parametre) return getRubriqueSansCasseNiAccent(n.m_nom).getValeur();
		List<Object> v = new ArrayList<>();
		for (Noeud e : n.m_elements) v.add(valeur(e));
		Object a = v.get(0), p = v.size() > 1 ? v.get(1) : null;
		String s = texte(a);
		switch (n.m_code) {
		case 0:
			return s + texte(p);
		case 42:
			return s.substring(0, Math.min(s.length(), (int) nombre(p)));
		case 45:
			return s.toUpperCase();
		case 24:
			return vrai(a) && vrai(p);
		case 32:
			if (p == null) return null;
			boolean casse = n.option(EWDOptionRequete.LIKE_CASE_SENSITIVE).equals("1");
			String t = casse ? s : s.toLowerCase(), m = casse ? texte(p) : texte(p).toLowerCase();
			return n.option(EWDOptionRequete.LIKE_CONTIENT).equals("1") ? t.contains(m) : t.equals(m);
		case 9:
			if (p == null) return null;
			if (!(p instanceof String && ((String) p).contains(";"))) return new WDObjet(a).opEgal(p);
			for (String x : ((String) p).split(";")) if (!x.isEmpty() && new WDObjet(a).opEgal(x)) return true;
			return false;
		}
		throw new WDInvalidSQLException("Expression " + n.m_code + " is not handled.");
	}
}
