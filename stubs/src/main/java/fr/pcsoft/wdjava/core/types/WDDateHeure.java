// Stand-in for the runtime's type: date-time, kept as text YYYYMMDDHHMMSSmmm ("" when empty).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WDDateHeure extends WDObjet {
	public WDDateHeure() {
		m_val = "";
	}

	public WDDateHeure(Object o) {
		setValeur(o);
	}

	public static WDDateHeure maintenant() {
		return new WDDateHeure(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
	}

	@Override
	protected Object convertir(Object v) {
		String s = texte(v).replaceAll("[^0-9]", "");
		return s.isEmpty() ? "" : (s + "00000000000000000").substring(0, 17);
	}

	public boolean isValide() {
		String s = getString();
		if (s.isEmpty()) return false;
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		f.setLenient(false);
		try {
			f.parse(s.substring(0, 14));
			return true;
		} catch (java.text.ParseException e) {
			return false;
		}
	}
}
