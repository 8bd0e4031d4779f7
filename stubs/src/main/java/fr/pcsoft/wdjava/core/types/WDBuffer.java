// Stand-in for the runtime's type: buffer (bytes; a text becomes its UTF-8 bytes).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	public WDBuffer() {
		m_val = new byte[0];
	}

	public WDBuffer(Object o) {
		setValeur(o);
	}

	@Override
	protected Object convertir(Object v) {
		return octets(v).clone();
	}

	/** The n-th byte, from 1. */
	@Override
	public WDObjet extraireChaine(int n) {
		byte[] b = getDonneeBinaire();
		return new WDBuffer(n >= 1 && n <= b.length ? new byte[] { b[n - 1] } : new byte[0]);
	}
}
