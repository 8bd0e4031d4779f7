// Stand-in for the runtime's serialisation: XML of an array of structures, each serialisable member under its WL name.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPISerialise {
	/**
	 * The format argument is ignored, and this stub always writes XML. In the runtime, the format
	 * chooses the serialisation form.
	 */
	public static void serialise(WDObjet tableau, WDObjet tampon, int format) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Array>\n");
		for (WDObjet e : ((WDTableauSimple) tableau).m_elements) {
			xml.append(" <Element>\n");
			for (WDClasse.Membre m : ((WDClasse) e).getMembres()) {
				if (m.m_bSerialisable) xml.append("  <").append(m.m_strNomMembreWL).append('>').append(echappe(m.m_refMembre.getString())).append("</").append(m.m_strNomMembreWL).append(">\n");
			}
			xml.append(" </Element>\n");
		}
		tampon.setValeur(xml.append("</Array>\n").toString());
	}

	private static String echappe(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
