// Stand-in for the runtime's execution functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM {
	public static WDObjet enModeSimulateur() {
		return new WDBooleen(false);
	}

	/** The last error's message. */
	public static WDObjet erreurInfo(int info) {
		return new WDChaineU(WDErreurManager.getDerniereErreur());
	}

	/** Runs "WIN_X.proc": the procedure proc (name rule of invoquerMethode) of the project's window WIN_X. */
	public static WDObjet executeProcedure(String nom, WDObjet... params) {
		int p = nom.indexOf('.');
		return WDProjet.getInstance().getFenetre(nom.substring(0, p)).invoquerMethode(nom.substring(p + 1), params);
	}

	static WDBooleen erreur(Exception e) {
		return new WDBooleen(WDErreurManager.erreur(String.valueOf(e.getMessage())));
	}
}
