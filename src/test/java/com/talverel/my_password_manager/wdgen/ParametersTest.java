/*
 * Checks the settings window reached from the list's OPT_Parameters menu item: changing the main
 * password, a change that fails, the XML export and the auto-lock delay. The password tests
 * restart the app and type passwords to show which one unlocks and that the stored secret still
 * decrypts.
 */
package com.talverel.my_password_manager.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Parameters through OPT_Parameters and WIN_Parameters. */
public class ParametersTest extends AppTest {
	private GWDFWIN_Parameters parametres() throws Exception {
		// The menu item is clicked on the list activity's shadow, using the option's view id.
		shadowOf(m_liste.get()).clickMenuItem(w.mWD__Menu.mWD_OPT_Parameters.getId());
		suivante();
		return p().mWD_WIN_Parameters;
	}

	@Test
	public void changedMainPasswordIsTheOnlyOneThatOpensAndKeepsTheSecrets() throws Exception {
		demarrerDefini();
		ajouter("Mail", "bob", "s3cret", null, false);
		GWDFWIN_Parameters par = parametres();
		par.mWD_EDT_NewPassword.setValeur("new");
		par.mWD_EDT_Confirmation.setValeur("wen");
		clic(par.mWD_BTN_ChangePassword);
		// A mismatched confirmation is refused with a toast, and the test then retries with a
		// matching one.
		assertEquals("The two passwords are different.", ShadowToast.getTextOfLatestToast());
		par.mWD_EDT_Confirmation.setValeur("new");
		clic(par.mWD_BTN_ChangePassword);
		assertEquals("The main password has been changed.", ShadowToast.getTextOfLatestToast());
		clic(par.mWD_BTN_OK);
		redemarrer();
		saisir("main");
		// After the change the former password is refused.
		assertEquals("Wrong password.", ShadowToast.getTextOfLatestToast());
		saisir("new");
		assertEquals(1, w.getPlan().getInt());
		assertEquals("s3cret", ouvrir(1).mWD_EDT_Password.getString());
	}

	@Test
	public void aFailedRebuildKeepsTheFormerPasswordAndSecrets() throws Exception {
		demarrerDefini();
		ajouter("Mail", "bob", "s3cret", null, false);
		// A directory created under the name Password_temp.fic makes the change fail, as the toast
		// below shows.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "Password_temp.fic").mkdir();
		GWDFWIN_Parameters par = parametres();
		par.mWD_EDT_NewPassword.setValeur("new");
		par.mWD_EDT_Confirmation.setValeur("new");
		clic(par.mWD_BTN_ChangePassword);
		assertEquals("The main password could not be changed.", ShadowToast.getTextOfLatestToast());
		clic(par.mWD_BTN_OK);
		// After the failure the former key still decrypts the secret, both right away and after a
		// restart unlocked with the former password.
		assertEquals("s3cret", ouvrir(1).mWD_EDT_Password.getString());
		redemarrer();
		saisir("main");
		assertEquals("s3cret", ouvrir(1).mWD_EDT_Password.getString());
	}

	@Test
	public void exportWritesTheXmlAndSharesIt() throws Exception {
		demarrerDefini();
		ajouter("Mail", "bob", "s3cret", null, false);
		clic(parametres().mWD_BTN_Export);
		File xml = new File(RuntimeEnvironment.getApplication().getFilesDir(), "passwords.xml");
		String s = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
		assertTrue(s, s.contains("Mail") && s.contains("s3cret"));
		Intent partage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, ((Intent) partage.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	@Test
	public void autoLockDelayIsSavedAndClosesTheListAfterIt() throws Exception {
		demarrerDefini();
		GWDFWIN_Parameters par = parametres();
		// The delay starts at 0.
		assertEquals("0", par.mWD_EDT_AutoLock.getString());
		par.mWD_EDT_AutoLock.setValeur("1");
		clic(par.mWD_BTN_OK);
		// OK saves the delay under AUTOLOCKVAL.
		assertEquals("1", WDAPIPersist.chargeParametre("AUTOLOCKVAL").getString());
		// The value counts minutes: the list is still open at 59 seconds and closed at 60.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertTrue(w.estOuverte());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(w.estOuverte());
	}
}
