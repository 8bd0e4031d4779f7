/*
 * Walks the first start and the unlock screen, checking the list window's plane number after each
 * step. The plane is 3 while no main password is defined and 4 once it is defined with no entries.
 * It is 2 while locked and 1 once unlocked with entries.
 */
package com.talverel.my_password_manager.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** First start and unlock through IW_DefineGeneralPassword and IW_InputGeneralPassword. */
public class MainPasswordTest extends AppTest {
	@Test
	public void defineRefusesTwoDifferentPasswordsThenCreatesTheDatabase() throws Exception {
		demarrer();
		assertEquals(3, w.getPlan().getInt());
		definir("main", "mian");
		assertEquals("The two passwords are different.", ShadowToast.getTextOfLatestToast());
		assertEquals(3, w.getPlan().getInt());
		// AUTHMODE stays empty after the refused attempt and becomes pwd only once the matching
		// pair has created the database.
		assertEquals("", WDAPIPersist.chargeParametre("AUTHMODE").getString());
		definir("main", "main");
		assertEquals("pwd", WDAPIPersist.chargeParametre("AUTHMODE").getString());
		assertEquals(4, w.getPlan().getInt());
	}

	@Test
	public void rightPasswordFromTheKeyboardUnlocks() throws Exception {
		demarrerDefini();
		ajouter("Mail", "bob", "s3cret", null, false);
		redemarrer();
		assertEquals(2, w.getPlan().getInt());
		saisir("main");
		assertEquals(1, w.getPlan().getInt());
	}

	@Test
	public void wrongPasswordToastsAndEmptiesTheInput() throws Exception {
		demarrerDefini();
		redemarrer();
		GWDFIIW_InputGeneralPassword iw = saisir("niam");
		assertEquals("Wrong password.", ShadowToast.getTextOfLatestToast());
		// After a wrong password the input is emptied and the window stays on the locked plane.
		assertEquals("", iw.mWD_EDT_MainPassword.getString());
		assertEquals(2, w.getPlan().getInt());
	}
}
