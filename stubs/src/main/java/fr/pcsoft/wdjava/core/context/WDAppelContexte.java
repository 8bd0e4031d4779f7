// Stand-in for the runtime's call context: one frame per running procedure, each with its error mode.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;

public class WDAppelContexte {
	private static final WDAppelContexte ms_contexte = new WDAppelContexte();
	private final ArrayDeque<boolean[]> m_pile = new ArrayDeque<>();

	public static WDAppelContexte getContexte() {
		return ms_contexte;
	}

	public void empiler(String nomProcedure) {
		m_pile.push(new boolean[1]);
	}

	public void depiler() {
		m_pile.poll();
	}

	/** Inside the current procedure, a failing runtime call throws WDErreurNonFatale. */
	public void activerGestionAutoErreurNonFatale(int mode, Object procedure) {
		if (!m_pile.isEmpty()) m_pile.peek()[0] = true;
	}

	public boolean isGestionAutoErreurNonFatale() {
		return !m_pile.isEmpty() && m_pile.peek()[0];
	}
}
