// Stand-in for the runtime's value base: holds a text, number, boolean or bytes and converts it as its text or number would.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Arrays;

public class WDObjet {
	public static final WDObjet NULL = new WDObjet() {
		@Override
		public void setValeur(Object o) {
		}
	};

	/** String, Long, Double, Boolean, byte[] or null. */
	protected Object m_val;

	public WDObjet() {
	}

	public WDObjet(Object o) {
		setValeur(o);
	}

	public static Object valeurDe(Object o) {
		if (o instanceof WDObjet) return ((WDObjet) o).getValeur();
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
		if (o instanceof Float) return ((Float) o).doubleValue();
		return o;
	}

	public Object getValeur() {
		return m_val;
	}

	/** The type's conversion of a plain value; a variant keeps it as it is. */
	protected Object convertir(Object v) {
		return v;
	}

	public void setValeur(Object o) {
		m_val = convertir(valeurDe(o));
	}

	public static String texte(Object v) {
		v = valeurDe(v);
		if (v == null) return "";
		if (v instanceof byte[]) return new String((byte[]) v, StandardCharsets.UTF_8);
		if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
		if (v instanceof Double) return BigDecimal.valueOf((Double) v).stripTrailingZeros().toPlainString();
		return v.toString();
	}

	public static double nombre(Object v) {
		v = valeurDe(v);
		if (v instanceof Number) return ((Number) v).doubleValue();
		if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
		String s = texte(v).trim();
		try {
			return s.isEmpty() ? 0 : Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean booleen(Object v) {
		v = valeurDe(v);
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		String s = texte(v).trim();
		return !s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("false") && !s.equalsIgnoreCase("faux");
	}

	public static byte[] octets(Object v) {
		v = valeurDe(v);
		return v instanceof byte[] ? (byte[]) v : texte(v).getBytes(StandardCharsets.UTF_8);
	}

	public String getString() {
		return texte(getValeur());
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		return (long) nombre(getValeur());
	}

	public double getDouble() {
		return nombre(getValeur());
	}

	public boolean getBoolean() {
		return booleen(getValeur());
	}

	public byte[] getDonneeBinaire() {
		return octets(getValeur());
	}

	@Override
	public String toString() {
		return getString();
	}

	/** Compares as numbers when either side is a number or a boolean, as bytes for two buffers, else as texts. */
	public int comparer(Object o) {
		Object a = getValeur(), b = valeurDe(o);
		if (a instanceof Boolean || b instanceof Boolean) return Boolean.compare(booleen(a), booleen(b));
		if (a instanceof Number || b instanceof Number) return Double.compare(nombre(a), nombre(b));
		if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b) ? 0 : Arrays.compare((byte[]) a, (byte[]) b);
		return texte(a).compareTo(texte(b));
	}

	public boolean opEgal(Object o) {
		return comparer(o) == 0;
	}

	public boolean opDiff(Object o) {
		return comparer(o) != 0;
	}

	public boolean opSup(Object o) {
		return comparer(o) > 0;
	}

	public boolean opInf(Object o) {
		return comparer(o) < 0;
	}

	/** Equality that ignores case, accents and spaces. */
	public boolean opEgalSouple(Object o) {
		return souple(getString()).equals(souple(texte(o)));
	}

	public static String souple(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}|\\s", "").toLowerCase();
	}

	public WDObjet opPlus(Object o) {
		Object a = getValeur(), b = valeurDe(o);
		if (a instanceof Number && !(b instanceof String)) return new WDObjet(nombreDe(nombre(a) + nombre(b)));
		return new WDObjet(texte(a) + texte(b));
	}

	public WDObjet opMult(Object o) {
		return new WDObjet(nombreDe(nombre(getValeur()) * nombre(o)));
	}

	public void opInc() {
		setValeur(nombreDe(getDouble() + 1));
	}

	protected static Object nombreDe(double d) {
		return d == Math.rint(d) && Math.abs(d) < 9e18 ? (Object) (long) d : (Object) d;
	}

	/** The n-th byte, from 1, as a buffer. */
	public WDObjet extraireChaine(int n) {
		return new fr.pcsoft.wdjava.core.types.WDBuffer(this).extraireChaine(n);
	}

	/** The element of that key, for an associative array. */
	public WDObjet get(Object cle) {
		throw new UnsupportedOperationException("get on " + getClass().getSimpleName());
	}

	/** True while the value has never been set. */
	public WDObjet getVide() {
		return new WDObjet(m_val == null);
	}

	public WDObjet getProp(EWDPropriete prop) {
		return new WDObjet(getString());
	}

	public <T> T checkType(Class<T> classe) {
		return classe.isInstance(this) ? classe.cast(this) : null;
	}
}
