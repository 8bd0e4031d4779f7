// Stand-in for the runtime's base of procedure sets: each procedure runs in its own frame of the call context.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDCollProcAndroid {
	protected static void initExecProcGlobale(String nom) {
		WDAppelContexte.getContexte().empiler(nom);
	}

	protected static void finExecProcGlobale() {
		WDAppelContexte.getContexte().depiler();
	}

	/** The set's globals are its static fields; nothing reaches them by name. */
	protected static void declarerVariableGlobale(String collection, String nom, WDObjet variable) {
	}
}
