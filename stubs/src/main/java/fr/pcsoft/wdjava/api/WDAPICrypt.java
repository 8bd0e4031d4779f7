// Stand-in for the runtime's encryption: AES-GCM. The standard form takes the key as given with a random nonce;
// the password form derives the key from the password and its nonce from the data, so that it is repeatable.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt {
	private static byte[] chiffre(byte[] message, byte[] cle, byte[] nonce) throws GeneralSecurityException {
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cle, "AES"), new GCMParameterSpec(128, nonce));
		byte[] sortie = c.doFinal(message);
		byte[] r = Arrays.copyOf(nonce, 12 + sortie.length);
		System.arraycopy(sortie, 0, r, 12, sortie.length);
		return r;
	}

	/** The message, or null when the key is not the one it was sealed with. */
	private static byte[] dechiffre(byte[] secret, byte[] cle) {
		try {
			Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
			c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cle, "AES"), new GCMParameterSpec(128, secret, 0, 12));
			return c.doFinal(secret, 12, secret.length - 12);
		} catch (GeneralSecurityException | RuntimeException e) {
			WDErreurManager.erreur("The data cannot be decrypted with this key.");
			return null;
		}
	}

	private static byte[] cleDe(String motDePasse) throws GeneralSecurityException {
		return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(java.nio.charset.StandardCharsets.UTF_8)), 16);
	}

	/**
	 * The algorithm, mode and padding arguments are ignored and AES-GCM is always used, whereas
	 * the runtime's CrypteStandard uses the algorithm and mode it is given.
	 */
	public static WDObjet crypteStandard(WDObjet message, WDObjet cle, int algorithme, int mode, int remplissage) {
		try {
			byte[] nonce = new byte[12];
			new SecureRandom().nextBytes(nonce);
			return new WDBuffer(chiffre(message.getDonneeBinaire(), cle.getDonneeBinaire(), nonce));
		} catch (GeneralSecurityException e) {
			WDErreurManager.erreur(e.getMessage());
			return new WDBuffer();
		}
	}

	public static WDObjet decrypteStandard(WDObjet secret, WDObjet cle, int algorithme, int mode, int remplissage) {
		byte[] r = dechiffre(secret.getDonneeBinaire(), cle.getDonneeBinaire());
		return new WDBuffer(r == null ? new byte[0] : r);
	}

	/** Text (Base64) of the data sealed with the password. */
	public static WDObjet crypte(WDObjet donnees, String motDePasse, int format) {
		try {
			byte[] cle = cleDe(motDePasse), d = donnees.getDonneeBinaire();
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(cle, "HmacSHA256"));
			// The format argument is ignored and the result is always Base64 text, whereas the
			// runtime's Crypte encodes the result as its format argument asks.
			return new WDChaineU(Base64.getEncoder().encodeToString(chiffre(d, cle, Arrays.copyOf(mac.doFinal(d), 12))));
		} catch (GeneralSecurityException e) {
			WDErreurManager.erreur(e.getMessage());
			return new WDChaineU();
		}
	}

	public static WDObjet decrypte(WDObjet texte, String motDePasse, int format) {
		try {
			byte[] r = dechiffre(Base64.getDecoder().decode(texte.getString().trim()), cleDe(motDePasse));
			return new WDBuffer(r == null ? new byte[0] : r);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			WDErreurManager.erreur("The data cannot be decrypted.");
			return new WDBuffer();
		}
	}
}
