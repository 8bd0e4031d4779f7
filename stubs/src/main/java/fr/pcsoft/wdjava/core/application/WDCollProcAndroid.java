// Stand-in for the runtime's base of procedure sets.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import java.util.HashMap;
import java.util.Map;

public class WDCollProcAndroid {
	public static final Map<String, WDObjet> ms_variablesGlobales = new HashMap<>();

	protected static void initExecProcGlobale(String nom) {
		WDAppelContexte.getContexte().empiler(nom);
	}

	protected static void finExecProcGlobale() {
		WDAppelContexte.getContexte().depiler();
	}

	protected static void declarerVariableGlobale(String collection, String nom, WDObjet variable) {
		ms_variablesGlobales.put(collection + "." + nom, variable);
	}
}
