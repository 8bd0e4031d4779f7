/*
 * Unit-tests the password set's procedures outside any window: key derivation, encrypt and
 * decrypt, the first-start flag kept in param.ini, the protection code file, expiry checks and XML
 * serialisation of the password structure. Each test starts from GWDCPSET_Password.init.
 */
package com.talverel.my_password_manager.wdgen;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password set's security and settings procedures, and the protection files. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSetTest {
	@Before
	public void init() {
		GWDCPSET_Password.init();
	}

	private static WDChaineU s(String v) {
		return new WDChaineU(v);
	}

	@Test
	public void deriveGivesA16ByteKeyPerPassword() {
		// The derived key is 16 bytes and is the same for the same password, while a change of
		// case in one letter gives a different key.
		byte[] a = GWDCPSET_Password.fWD_deriveMainPassword(s("secret")).getDonneeBinaire();
		assertEquals(16, a.length);
		assertArrayEquals(a, GWDCPSET_Password.fWD_deriveMainPassword(s("secret")).getDonneeBinaire());
		assertFalse(java.util.Arrays.equals(a, GWDCPSET_Password.fWD_deriveMainPassword(s("secreT")).getDonneeBinaire()));
		// The HFSQL password derivation is non-empty for this input and gives the same result each
		// time.
		String hf = GWDCPSET_Password.fWD_deriveHFSQLPassword(s("secret")).getString();
		assertFalse(hf.isEmpty());
		assertEquals(hf, GWDCPSET_Password.fWD_deriveHFSQLPassword(s("secret")).getString());
	}

	@Test
	public void encryptThenDecryptNeedsTheSameMainPassword() {
		// One-argument fWD_encrypt is used right after the main key is set in
		// vWD_gbufMainPassword, and the round trip back gives the text unchanged, non-ASCII letter
		// included.
		GWDCPSET_Password.vWD_gbufMainPassword.setValeur(GWDCPSET_Password.fWD_deriveMainPassword(s("main")));
		WDObjet sealed = GWDCPSET_Password.fWD_encrypt(s("p@ss wörd"));
		assertEquals("p@ss wörd", GWDCPSET_Password.fWD_decrypt(sealed).getString());
		// Sealing with another password gives data that the main key does not turn back into the
		// text.
		WDObjet other = GWDCPSET_Password.fWD_encrypt(s("p@ss wörd"), s("another"));
		assertNotEquals("p@ss wörd", GWDCPSET_Password.fWD_decrypt(other).getString());
	}

	@Test
	public void firstStartupUntilAuthModeIsSaved() {
		// The app counts as first-started until AUTHMODE is saved, and saving it writes param.ini
		// into the data directory.
		assertTrue(GWDCPSET_Password.fWD_bFirstStartup().getBoolean());
		WDAPIPersist.sauveParametre("AUTHMODE", "pwd");
		assertFalse(GWDCPSET_Password.fWD_bFirstStartup().getBoolean());
		assertEquals("pwd", GWDCPSET_Password.fWD_authenticationModeMain().getString());
		assertTrue(new File(GWDCPSET_Password.fWD_dirData().getString() + "param.ini").isFile());
	}

	@Test
	public void protectionFileRoundTripsAndReportsAWriteFailure() {
		// The code file sits in a prot subfolder that does not exist yet, and writing to it
		// succeeds and reads back unchanged.
		String path = GWDCPSET_Password.fWD_dirData().getString() + "prot/code.txt";
		assertFalse(GWDCPcolProtection.fWD_protectionExist(s(path)).getBoolean());
		assertTrue(GWDCPcolProtection.fWD__ProtectionSetCode(s(path), s("1234-ABCD")).getBoolean());
		assertTrue(GWDCPcolProtection.fWD_protectionExist(s(path)).getBoolean());
		assertEquals("1234-ABCD", GWDCPcolProtection.fWD__ProtectionGetCode(s(path)).getString());
		// This path runs through the code file itself as if it were a folder, so the write reports
		// false.
		String blocked = GWDCPSET_Password.fWD_dirData().getString() + "prot/code.txt/inside.txt";
		assertFalse(GWDCPcolProtection.fWD__ProtectionSetCode(s(blocked), s("x")).getBoolean());
	}

	@Test
	public void expiryComparesWithNow() {
		// A date of now has not expired, a past date has, and a date far ahead has not.
		assertFalse(GWDCPSET_Password.fWD_hasExpired(new WDDateHeure()).getBoolean());
		assertTrue(GWDCPSET_Password.fWD_hasExpired(new WDDateHeure("20200101120000")).getBoolean());
		assertFalse(GWDCPSET_Password.fWD_hasExpired(new WDDateHeure("29991231000000")).getBoolean());
	}

	@Test
	public void serialiseWritesEachMemberUnderItsName() {
		// An empty one-dimension array whose allocator creates GWDCSTPassword elements.
		WDTableauSimple arr = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCSTPassword();
			}

			public Class getClasseWD() {
				return GWDCSTPassword.class;
			}

			public int getTypeWL() {
				return 36;
			}

			public boolean isDynamique() {
				return false;
			}
		});
		GWDCSTPassword st = new GWDCSTPassword();
		st.mWD_Label.setValeur("Mail & co");
		st.mWD_Favorite.setValeur(true);
		WDAPICollection.ajoute(arr, st);
		st.mWD_Label.setValeur("Bank");
		// Changing the label after the first add leaves that element as Mail & co, since both
		// labels appear in the XML below.
		WDAPICollection.ajoute(arr, st);
		WDBuffer xml = new WDBuffer();
		WDAPISerialise.serialise(arr, xml, 512);
		String x = xml.getString();
		// Each member becomes an element named after it: & is escaped, true is written as 1 and an
		// unset expiry date is left empty.
		assertTrue(x, x.contains("<Label>Mail &amp; co</Label>") && x.contains("<Label>Bank</Label>"));
		assertTrue(x, x.contains("<Favorite>1</Favorite>") && x.contains("<ExpirationDate></ExpirationDate>"));
	}
}
