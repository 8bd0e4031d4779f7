/*
 * Covers adding, editing and deleting password entries through the list and the entry form, and
 * filling the form from the password generator. The tests check both what the list shows and what
 * was stored, reading the password file's record buffer directly through item.
 */
package com.talverel.my_password_manager.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Password entries through BTN_New, the list's rows, WIN_PasswordForm and WIN_Generator. */
public class PasswordFormTest extends AppTest {
	private static WDObjet item(String nom) {
		// Reads the current record buffer, so it reflects whatever record the last read or write
		// left there.
		return WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent(nom);
	}

	@Test
	public void addStoresTheSecretEncryptedAndListsTheEntry() throws Exception {
		demarrerDefini();
		clic(w.mWD_BTN_New);
		suivante();
		clic(p().mWD_WIN_PasswordForm.mWD_BTN_Save);
		// Saving with an empty label gives a toast and keeps the form open.
		assertEquals("Enter the label of the password.", ShadowToast.getTextOfLatestToast());
		assertTrue(p().mWD_WIN_PasswordForm.estOuverte());
		p().mWD_WIN_PasswordForm.getActivite().finish();
		ajouter("Mail", "bob", "s3cret", null, false);
		ajouter("bank", "", "b4nk", "Money", true);
		assertEquals(List.of("B", "bank", "M", "Mail(bob)"), lignes());
		// This moves the buffer to bank: its stored secret differs from the typed b4nk yet
		// decrypts back to it, and its category resolves to Money.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("password"), WDAPIHF.getRubriqueSansCasseNiAccent("stcpassword"), new WDObjet("bank"));
		assertNotEquals("b4nk", item("password").getString());
		assertEquals("b4nk", GWDCPSET_Password.fWD_decrypt(item("password")).getString());
		assertTrue(item("favorite").getBoolean());
		assertEquals("Money", GWDCPSET_Password.fWD_categoryName(item("categoryid")).getString());
		assertFalse(item("creationdate").getString().isEmpty());
	}

	@Test
	public void editShowsTheSecretInClearAndSavesTheChange() throws Exception {
		demarrerDefini();
		ajouter("Mail", "bob", "s3cret", null, false);
		GWDFWIN_PasswordForm f = ouvrir(1);
		assertEquals("s3cret", f.mWD_EDT_Password.getString());
		// Opening an entry stamps its last access date.
		assertFalse(item("lastaccessdate").getString().isEmpty());
		f.mWD_EDT_UserName.setValeur("alice");
		clic(f.mWD_BTN_Save);
		assertFalse(f.estOuverte());
		assertEquals(List.of("M", "Mail(alice)"), lignes());
		assertFalse(item("datemodification").getString().isEmpty());
		// The edit updated the record in place, so the file still holds one record.
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("password")).getInt());
	}

	@Test
	public void deleteAfterYesAndTheLastOneGoneBringsPlane4() throws Exception {
		demarrerDefini();
		ajouter("Mail", "bob", "s3cret", null, false);
		GWDFWIN_PasswordForm f = ouvrir(1);
		// Answer 2 keeps the entry and the form open, and answer 1 deletes it.
		repondra(2);
		clic(f.mWD_BTN_Delete);
		assertTrue(f.estOuverte());
		repondra(1);
		clic(f.mWD_BTN_Delete);
		assertFalse(f.estOuverte());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("password")).getInt());
		// With no entries left the list moves to plane 4.
		assertEquals(4, w.getPlan().getInt());
	}

	@Test
	public void generatedPasswordFillsTheForm() throws Exception {
		demarrerDefini();
		clic(w.mWD_BTN_New);
		suivante();
		GWDFWIN_PasswordForm f = p().mWD_WIN_PasswordForm;
		clic(f.mWD_BTN_Generator);
		suivante();
		GWDFWIN_Generator g = p().mWD_WIN_Generator;
		// The length defaults to 12, and the result uses only letters, digits and the symbols in
		// the pattern.
		assertEquals("12", g.mWD_EDT_Length.getString());
		clic(g.mWD_BTN_Generate);
		String mdp = g.mWD_STC_Result.getString();
		assertTrue(mdp, mdp.matches("[A-Za-z0-9!#$%&*+\\-=?@_]{12}"));
		g.mWD_EDT_Length.setValeur("20");
		clic(g.mWD_BTN_Generate);
		mdp = g.mWD_STC_Result.getString();
		// A new length takes effect on the next Generate.
		assertEquals(20, mdp.length());
		clic(g.mWD_BTN_OK);
		// OK copies the last generated value into the form's password field.
		assertEquals(mdp, f.mWD_EDT_Password.getString());
	}
}
