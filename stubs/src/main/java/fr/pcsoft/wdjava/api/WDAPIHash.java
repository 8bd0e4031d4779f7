// Stand-in for the runtime's keyed hashes: 256 is HMAC-MD5 (16 bytes), 17 is HMAC-SHA-256.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class WDAPIHash {
	public static WDObjet hashChaine(int algorithme, WDObjet donnees, WDObjet cle) {
		String nom = algorithme == 256 ? "HmacMD5" : "HmacSHA256";
		try {
			byte[] k = cle.getDonneeBinaire();
			Mac mac = Mac.getInstance(nom);
			// An empty key is refused by the JDK: it stands for a key of one zero byte, as HMAC pads it.
			mac.init(new SecretKeySpec(k.length == 0 ? new byte[1] : k, nom));
			return new WDBuffer(mac.doFinal(donnees.getDonneeBinaire()));
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
