// Stand-in for the runtime's persistent settings: an INI-like file of name=value lines, written at each save.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class WDAPIPersist {
	private static File ms_fichier;

	/**
	 * The mode argument is ignored, so settings always go to this one properties file. In the
	 * runtime, the mode chooses where parameters are stored.
	 */
	public static void initParametre(int mode, WDObjet fichier) {
		ms_fichier = new File(fichier.getString());
	}

	private static Properties lire() {
		Properties p = new Properties();
		if (ms_fichier.exists()) {
			try (FileReader r = new FileReader(ms_fichier)) {
				p.load(r);
			} catch (IOException e) {
				WDAPIVM.erreur(e);
			}
		}
		return p;
	}

	public static WDObjet chargeParametre(String nom) {
		return chargeParametre(nom, "");
	}

	public static WDObjet chargeParametre(String nom, String defaut) {
		return new WDChaineU(lire().getProperty(nom, defaut));
	}

	public static void sauveParametre(String nom, String valeur) {
		Properties p = lire();
		p.setProperty(nom, valeur);
		try (FileWriter w = new FileWriter(ms_fichier)) {
			p.store(w, null);
		} catch (IOException e) {
			WDAPIVM.erreur(e);
		}
	}
}
