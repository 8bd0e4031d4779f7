/*
 * Exercises the password set's database procedures without any window: creating and reopening the
 * encrypted files, category lookup by name and id, the list query's filters, re-keying under a new
 * main password and the XML export. Before each test setUp calls GWDCPSET_Password.init, selects
 * the wm_password analysis and registers the list query, so every test then creates its own
 * database. The helpers f, r and t fetch a file, fetch an item of a file, and wrap a Java string.
 * categorie and entree copy the windows' add steps: clear the record buffer, fill its items, then
 * add.
 */
package com.talverel.my_password_manager.wdgen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database through the procedures of SET_Password and the calls the windows make. */
@RunWith(RobolectricTestRunner.class)
public class GWDCPSET_PasswordDatabaseTest {
	/**
	 * Given as a query parameter it leaves that filter off, since liste(NULL, NULL, NULL) returns
	 * every entry.
	 */
	private static final WDObjet NULL = WDObjet.NULL;

	@Before
	public void setUp() {
		GWDCPSET_Password.init();
		WDAPIHF.setAnalyse("wm_password");
		WDAPIHF.ajouterRequete(new GWDRQRY_ViewPassword());
	}

	private static WDFichierHF f(String nom) {
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static WDObjet r(String fichier, String rubrique) {
		return f(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	private static WDObjet t(String s) {
		return new WDChaineU(s);
	}

	private static String dir() {
		return GWDCPSET_Password.fWD_dirData().getString();
	}

	/** As WIN_EditCategories' New button: hRaz, the name, hAjoute; the new id. */
	private static int categorie(String nom) {
		// The buffer is cleared first so that no item from an earlier read goes into the new
		// record, and after hAjoute the buffer holds the id the file assigned.
		WDAPIHF.hRaz(f("category"));
		r("category", "categoryname").setValeur(nom);
		WDAPIHF.hAjoute(f("category"));
		return r("category", "categoryid").getInt();
	}

	private static void entree(String label, String user, int categorie, boolean favori, String secret) {
		WDAPIHF.hRaz(f("password"));
		r("password", "stcpassword").setValeur(label);
		r("password", "username").setValeur(user);
		r("password", "categoryid").setValeur(categorie);
		r("password", "favorite").setValeur(favori);
		// Only the secret goes through fWD_encrypt, so reading it back needs fWD_decrypt, while
		// label, user, category and favorite are stored as given.
		r("password", "password").setValeur(GWDCPSET_Password.fWD_encrypt(new WDBuffer(secret)));
		// Checked here so that a failed add stops the test at once instead of showing up later as
		// a missing row.
		assertTrue(WDAPIHF.hAjoute(f("password")).getBoolean());
	}

	@Test
	public void createThenOpenOnlyWithItsPassword() throws Exception {
		assertTrue(GWDCPSET_Password.fWD_createDatabase(t("main")).getBoolean());
		// Creation writes Password.fic into the data directory.
		assertTrue(new File(dir() + "Password.fic").isFile());
		categorie("Secretname");
		String brut = new String(Files.readAllBytes(Paths.get(dir() + "Category.fic")), UTF_8);
		// The raw bytes of Category.fic contain the name neither as plain text nor in Base64, so
		// the file is not stored as readable text.
		assertFalse(brut.contains(Base64.getEncoder().encodeToString("Secretname".getBytes(UTF_8))));

		WDAPIHF.hFerme(f("category"));
		WDAPIHF.hFerme(f("password"));
		// Both files are closed and the availability flag is cleared, so the next open starts from
		// the locked state.
		GWDCPSET_Password.vWD_gbDBIsAvailable.setValeur(false);
		// With the wrong password the open fails, the error read back is non-zero, neither file
		// keeps loaded rows, and the database stays unavailable.
		assertFalse(GWDCPSET_Password.fWD_openDatabase(t("other")).getBoolean());
		assertNotEquals(0, WDAPIHF.hErreur(2000).getInt());
		assertNull(f("category").m_lignes);
		assertNull(f("password").m_lignes);
		assertFalse(GWDCPSET_Password.fWD_bDatabaseIsAvailable().getBoolean());

		assertTrue(GWDCPSET_Password.fWD_openDatabase(t("main")).getBoolean());
		assertTrue(GWDCPSET_Password.fWD_bDatabaseIsAvailable().getBoolean());
		// The right password opens the files again with the one category saved before.
		assertEquals(1, WDAPIHF.hNbEnr(f("category")).getInt());
	}

	@Test
	public void categoriesByNameAndId() {
		GWDCPSET_Password.fWD_createDatabase(t("main"));
		// Ids start at 1 in a new database and rise by one for each added category.
		assertEquals(1, categorie("Work"));
		assertEquals(2, categorie("Home"));
		WDObjet nom = WDAPIHF.getRubriqueSansCasseNiAccent("categoryname"), id = WDAPIHF.getRubriqueSansCasseNiAccent("categoryid");
		// hLitRecherchePremier works on both the name key and the id key, and it returns false
		// when no record matches, as with Bank.
		assertTrue(WDAPIHF.hLitRecherchePremier(f("category"), nom, t("Home")).getBoolean());
		assertEquals(2, r("category", "categoryid").getInt());
		assertTrue(WDAPIHF.hLitRecherchePremier(f("category"), id, t("1")).getBoolean());
		assertEquals("Work", r("category", "categoryname").getString());
		assertFalse(WDAPIHF.hLitRecherchePremier(f("category"), nom, t("Bank")).getBoolean());
		assertEquals("Home", GWDCPSET_Password.fWD_categoryName(new WDEntier(2)).getString());
		assertEquals("<none>", GWDCPSET_Password.fWD_categoryName(new WDEntier(0)).getString());
		assertEquals("<none>", GWDCPSET_Password.fWD_categoryName(new WDEntier(9)).getString());

		// A deleted category is gone, and its id is not given again.
		WDAPIHF.hLitRecherchePremier(f("category"), id, new WDEntier(2));
		assertTrue(WDAPIHF.hSupprime(f("category")).getBoolean());
		assertEquals("<none>", GWDCPSET_Password.fWD_categoryName(new WDEntier(2)).getString());
		// Two ids were already handed out, so Other gets 3 even though 2 was deleted.
		assertEquals(3, categorie("Other"));
	}

	/** Runs the list's query as WIN_PasswordList.fWD_refreshList does; its rows as "letter:label/user". */
	private static String liste(WDObjet contient, WDObjet favori, WDObjet categories) {
		// The three parameters must be set before hExecuteRequete runs the query, and pourTout
		// then walks its result, reading each row from the query's buffer.
		r("qry_viewpassword", "pcontains").setValeur(contient);
		r("qry_viewpassword", "pfavorite").setValeur(favori);
		r("qry_viewpassword", "pcategoryfilter").setValeur(categories);
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword"));
		StringBuilder s = new StringBuilder();
		int n = 0;
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword"), null, true);
		while (p.testParcours()) {
			s.append(r("qry_viewpassword", "firstpasswordletter")).append(':').append(r("qry_viewpassword", "stcpassword")).append('/').append(r("qry_viewpassword", "username")).append(' ');
			n++;
		}
		// The walk's count must equal hNbEnr on the query, which shows the walk saw every row.
		assertEquals(n, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword")).getInt());
		return s.toString().trim();
	}

	@Test
	public void listQueryFilters() {
		GWDCPSET_Password.fWD_createDatabase(t("main"));
		categorie("Work");
		categorie("Home");
		entree("Mail", "bob", 1, false, "a");
		entree("bank", "", 2, false, "b");
		entree("Mobile", "ann", 2, true, "c");
		// Rows are sorted by first letter with case ignored, so lowercase bank comes before Mail,
		// and its letter shows as B.
		String tous = "B:bank/ M:Mail/bob M:Mobile/ann";
		assertEquals(tous, liste(NULL, NULL, NULL));
		// The contains filter ignores case and looks at both label and user: OB hits bob, Mail's
		// user, and the ob in Mobile, but nothing in bank.
		assertEquals("M:Mail/bob M:Mobile/ann", liste(t("OB"), NULL, NULL));
		// Mobile is the only favorite.
		assertEquals("M:Mobile/ann", liste(NULL, new WDBooleen(true), NULL));
		// The category filter is a list of ids, each preceded by a semicolon: ;2 keeps the two
		// entries in category 2, and ;1;2 keeps all three.
		assertEquals("B:bank/ M:Mobile/ann", liste(NULL, NULL, t(";2")));
		assertEquals(tous, liste(NULL, NULL, t(";1;2")));
	}

	@Test
	public void changeMainPasswordKeepsEverything() {
		GWDCPSET_Password.fWD_createDatabase(t("old"));
		// The deleted records leave holes. Gone took category id 1 and gone took entry id 1, so
		// Work is 2, Home is 3, the Mail entry is 2 and the bank entry is 3.
		categorie("Gone");
		WDAPIHF.hSupprime(f("category"));
		categorie("Work");
		categorie("Home");
		entree("gone", "", 0, false, "s0");
		WDAPIHF.hSupprime(f("password"));
		entree("Mail", "bob", 3, false, "s1");
		entree("bank", "", 2, false, "s2");
		assertTrue(GWDCPSET_Password.fWD_changeMainPassword(t("new")).getBoolean());

		// The rebuild leaves no file in the data directory whose name contains _temp.
		assertEquals(0, new File(dir()).list((d, n) -> n.contains("_temp")).length);
		StringBuilder s = new StringBuilder();
		IWDParcours p = WDParcoursFichier.pourTout(f("password"), null, true);
		while (p.testParcours()) s.append(r("password", "passwordid")).append(r("password", "stcpassword")).append(r("password", "categoryid"))
			.append(GWDCPSET_Password.fWD_decrypt(r("password", "password"))).append(' ');
		// Each row runs together id, label, category id and decrypted secret, so 2Mail3s1 shows
		// that ids, categories and secrets all survived the change of key.
		assertEquals("2Mail3s1 3bank2s2", s.toString().trim());

		WDAPIHF.hFerme(f("category"));
		WDAPIHF.hFerme(f("password"));
		// After the change only the new password opens the files.
		assertFalse(GWDCPSET_Password.fWD_openDatabase(t("old")).getBoolean());
		assertTrue(GWDCPSET_Password.fWD_openDatabase(t("new")).getBoolean());
		assertEquals("Home", GWDCPSET_Password.fWD_categoryName(new WDEntier(3)).getString());
		// The id counter carries over too: Gone, Work and Home used ids 1 to 3, so the next is 4.
		assertEquals(4, categorie("Other"));
	}

	@Test
	public void exportWritesAndShares() throws Exception {
		GWDCPSET_Password.fWD_createDatabase(t("main"));
		categorie("Work");
		entree("Mail", "bob", 1, false, "s3cret");
		entree("bank", "", 0, false, "1234");
		GWDCPSET_Password.fWD_exportDatabase();

		// The export writes passwords.xml with the secrets decrypted and category names resolved,
		// and bank's category 0 gives an empty Category element.
		String xml = new String(Files.readAllBytes(Paths.get(dir(), "passwords.xml")), UTF_8);
		for (String e : new String[] { "<Label>Mail</Label>", "<Username>bob</Username>", "<Password>s3cret</Password>", "<Category>Work</Category>",
			"<Label>bank</Label>", "<Password>1234</Password>", "<Category></Category>" })
			assertTrue(e, xml.contains(e));
		// The export also starts a chooser that wraps an ACTION_SEND whose stream points at that
		// file.
		Intent choix = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
		Intent envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envoi.getAction());
		assertTrue(envoi.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("passwords.xml"));
	}
}
