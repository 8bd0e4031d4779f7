// Stand-in for the runtime's callback: runs its procedure with the given parameters.
package fr.pcsoft.wdjava.core;

public class WDCallback {
	private final Procedure m_procedure;

	private WDCallback(Procedure procedure) {
		m_procedure = procedure;
	}

	public static WDCallback create(Procedure procedure, int indice, boolean obligatoire) {
		return new WDCallback(procedure);
	}

	public WDObjet execute(WDObjet[] parametres) {
		return m_procedure.executer(parametres);
	}
}
