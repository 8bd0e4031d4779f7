// Stand-in for the runtime's file functions, on java.io; a failure is reported through the error manager.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WDAPIFichier {
	public static WDObjet fRepDonnees() {
		return new WDChaineU(WDAppManager.getContext().getFilesDir().getPath());
	}

	public static WDObjet fRepExe() {
		return fRepDonnees();
	}

	public static WDObjet fFichierExiste(String chemin) {
		return new WDBooleen(new File(chemin).isFile());
	}

	public static WDObjet fSupprime(String chemin) {
		return new WDBooleen(new File(chemin).delete() || WDAPIVM.erreur(new IOException(chemin + " cannot be deleted")).getBoolean());
	}

	public static WDObjet fRenomme(String source, String cible) {
		return new WDBooleen(new File(source).renameTo(new File(cible)) || WDAPIVM.erreur(new IOException(source + " cannot be renamed")).getBoolean());
	}

	public static WDObjet fRepCree(String chemin) {
		File f = new File(chemin);
		return new WDBooleen(f.isDirectory() || f.mkdirs() || WDAPIVM.erreur(new IOException(chemin + " cannot be created")).getBoolean());
	}

	/** Part 3 is the folder of the path (drive and directory). */
	public static WDObjet fExtraitChemin(String chemin, int parties) {
		// The parts argument is ignored and only the parent folder is returned, whereas the
		// runtime's fExtraitChemin returns the parts that argument asks for.
		String parent = new File(chemin).getParent();
		return new WDChaineU(parent == null ? "" : parent);
	}

	public static WDObjet fChargeTexte(String chemin) {
		try {
			return new WDChaineU(new String(Files.readAllBytes(new File(chemin).toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			WDAPIVM.erreur(e);
			return new WDChaineU();
		}
	}

	public static WDObjet fSauveTexte(String chemin, WDObjet texte) {
		return fSauveBuffer(chemin, texte);
	}

	public static WDObjet fSauveBuffer(String chemin, WDObjet donnees) {
		try {
			Files.write(new File(chemin).toPath(), donnees.getDonneeBinaire());
			return new WDBooleen(true);
		} catch (IOException e) {
			return WDAPIVM.erreur(e);
		}
	}
}
