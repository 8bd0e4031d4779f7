// Stand-in for the runtime's string helpers: format puts the n-th parameter in place of %n (from 1).
package fr.pcsoft.wdjava.core.utils;

public class StringUtils {
	public static String format(String modele, String[] parametres) {
		for (int i = 0; i < parametres.length; i++) modele = modele.replace("%" + (i + 1), parametres[i]);
		return modele;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNullOrEmpty(String s) {
		return isEmpty(s);
	}
}
