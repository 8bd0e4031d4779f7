// Stand-in for the runtime's looper attribute: the current row's value, bound to a control's property.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp {
	WDZoneRepetee m_zr;
	int m_indice;
	WDChamp m_champ;
	EWDPropriete m_prop = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(WDChamp champ) {
		m_champ = champ;
	}

	public void setProprieteAssocie(EWDPropriete prop) {
		m_prop = prop;
	}

	@Override
	public Object getValeur() {
		WDObjet v = m_zr == null ? null : m_zr.valeur(m_indice);
		return v == null ? m_val : v.getValeur();
	}

	@Override
	public void setValeur(Object o) {
		WDObjet v = m_zr == null ? null : m_zr.valeur(m_indice);
		if (v != null) v.setValeur(o);
		else m_val = valeurDe(o);
	}
}
