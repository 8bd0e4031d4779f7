// Stand-in for the runtime's internal window: a window whose controls are drawn inside an internal window control of its host.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre {
	private WDChampFenetreInterne m_champ;

	/** Builds this instance for the control: creerChamps, initialiserObjet, declarerGlobale(params), init. */
	void charger(WDChampFenetreInterne champ, WDObjet[] params) {
		m_champ = champ;
		executer(() -> {
			preparer(params);
			init();
		});
	}

	@Override
	public WDFenetre hote() {
		return m_champ == null ? this : m_champ.getFenetre().hote();
	}

	@Override
	public WDActivite getActivite() {
		return m_champ == null ? null : hote().getActivite();
	}
}
