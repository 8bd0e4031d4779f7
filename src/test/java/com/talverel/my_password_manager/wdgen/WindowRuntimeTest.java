/*
 * Tests the window runtime under Robolectric, starting from the launcher. It covers which controls
 * each plane shows, the looper with letter headers, the search field, the left sliding menu and a
 * child window handing back a value. It also covers the auto-lock timer and its end with its
 * window, the drop to the locked plane when the app goes to the background, and dialogs answered
 * from the main looper. avecEntrees adds records straight into the password file without the form,
 * then switches the list to plane 1 itself.
 */
package com.talverel.my_password_manager.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The window runtime through WIN_PasswordList and WIN_EditCategories, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WindowRuntimeTest extends AppTest {
	/** Mail(user1), Bank and Music added, then plane 1. */
	private void avecEntrees() {
		for (String[] e : new String[][] { { "Mail", "user1" }, { "Bank", "" }, { "Music", "" } }) {
			// The buffer is cleared for each record so that one record's items do not carry into
			// the next, and Bank and Music get an empty user name.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("password"));
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("stcpassword").setValeur(e[0]);
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("username").setValeur(e[1]);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("password"));
		}
		// The records were added without going through the window, so the list is moved to plane 1
		// by this call.
		w.fWD_changePlane(new WDEntier(1));
	}

	/** The controls whose view is shown. */
	private static List<String> affiches(WDFenetre f) {
		List<String> l = new ArrayList<>();
		for (WDChamp c : f.getChamps())
			if (c.getVue() != null && c.getVue().getVisibility() == View.VISIBLE) l.add(c.getNom());
		return l;
	}

	@Test
	public void changePlaneShowsOnlyThatPlane() throws Exception {
		demarrer();
		assertEquals(3, w.getPlan().getInt());
		// Plane 3 shows only the define inner window.
		assertEquals(List.of("IWC_DefineGeneralPassword"), affiches(w));
		w.fWD_bcDefineGeneralPassword(new WDChaineU("pwd"), new WDChaineU("main"));
		// Defining the password moves to the empty-list plane, whose help control has three pages
		// with only the first one visible.
		assertEquals(List.of("BTN_New", "IMG_MenuBorder", "IMG_MagnifierBorder", "IMG_BorderParam", "IWC_HelpNewFeatures"), affiches(w));
		ViewGroup pages = (ViewGroup) w.mWD_IWC_HelpNewFeatures.getVue();
		assertEquals(3, pages.getChildCount());
		assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), List.of(pages.getChildAt(0).getVisibility(), pages.getChildAt(1).getVisibility(), pages.getChildAt(2).getVisibility()));
		assertTrue(w.mWD__Menu.mWD_OPT_Search.isAffiche());
		avecEntrees();
		// With entries the plane shows the looper and New, and the borders and help are hidden.
		assertEquals(List.of("LOOP_Password", "BTN_New"), affiches(w));
		w.fWD_changePlane(new WDEntier(2));
		assertEquals(List.of("IWC_InputPassword"), affiches(w));
		// On the locked plane the menu shows OK and hides search.
		assertTrue(w.mWD__Menu.mWD_OPT_OK.isAffiche());
		assertFalse(w.mWD__Menu.mWD_OPT_Search.isAffiche());
	}

	@Test
	public void looperRowsUnderLetterHeadersAndTapOpensTheForm() throws Exception {
		demarrerDefini();
		avecEntrees();
		assertEquals(List.of("B", "Bank", "M", "Mail(user1)", "Music"), lignes());
		// getVueLigne counts entries only, not the letter headers, so row 2 is Mail, the second
		// entry after Bank.
		w.mWD_LOOP_Password.getVueLigne(2).performClick();
		suivante();
		assertEquals("Mail", GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordForm.mWD_EDT_Label.getString());
	}

	@Test
	public void searchFieldRefiltersTheList() throws Exception {
		demarrerDefini();
		avecEntrees();
		shadowOf(m_liste.get()).clickMenuItem(w.mWD__Menu.mWD_OPT_Search.getId());
		// Typing mu into the action bar's search field refilters the list with case ignored,
		// leaving only Music.
		w.getActionBar().getChampRecherche().setText("mu");
		assertEquals(List.of("M", "Music"), lignes());
	}

	@Test
	public void leftBarButtonOpensTheSlidingMenuOnPlane4AndResetsOnPlane3() throws Exception {
		demarrerDefini();
		// android.R.id.home is the action bar's left button, and on plane 4 it shows sliding menu
		// 0 with the list menu as the left panel.
		shadowOf(m_liste.get()).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, w.getSlidingMenu(0).getVue().getVisibility());
		assertTrue(WDContexte.getMaFenetreCoulissanteGauche() instanceof GWDFIIW_SlidingMenuList);
		w.getSlidingMenu(0).getVue().performClick();
		// Back on plane 3 the same button leaves the menu hidden and the plane unchanged.
		w.fWD_changePlane(new WDEntier(3));
		shadowOf(m_liste.get()).clickMenuItem(android.R.id.home);
		assertEquals(View.GONE, w.getSlidingMenu(0).getVue().getVisibility());
		assertEquals(3, w.getPlan().getInt());
	}

	@Test
	public void childWindowHandsBackTheChosenCategory() throws Exception {
		demarrerDefini();
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("category"));
		WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname").setValeur("Work");
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("category"));
		int id = WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryid").getInt();
		w.mWD_BTN_New.getVue().performClick();
		suivante();
		GWDFWIN_PasswordForm form = GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordForm;
		form.mWD_BTN_Category.getVue().performClick();
		suivante();
		GWDFWIN_EditCategories cat = GWDPMY_Password_Manager.ms_Project.mWD_WIN_EditCategories;
		// Row 1 has no Edit button, and the Work category added above is row 2.
		assertEquals(View.GONE, cat.mWD_LOOP_Category.getVueLigne(1).findViewWithTag("BTN_Edit").getVisibility());
		assertEquals("Work", ((TextView) cat.mWD_LOOP_Category.getVueLigne(2).findViewWithTag("STC_Category")).getText().toString());
		cat.mWD_BTN_New.getVue().performClick();
		// New refuses an empty name and then a duplicate one, with a toast each time, and the
		// window stays open.
		assertEquals("Enter the name of the category to add", ShadowToast.getTextOfLatestToast());
		cat.mWD_EDT_Text.setValeur("Work");
		cat.mWD_BTN_New.getVue().performClick();
		assertEquals("This category already exists", ShadowToast.getTextOfLatestToast());
		assertTrue(cat.estOuverte());
		// Tapping a row closes the window and hands its id back to the form, which then shows the
		// name on its category button.
		cat.mWD_LOOP_Category.getVueLigne(2).performClick();
		assertFalse(cat.estOuverte());
		assertEquals(id, form.vWD_nCategoryID.getInt());
		assertEquals("Work", form.mWD_BTN_Category.getString());
	}

	@Test
	public void autoLockClosesTheListAfterItsMinutesUnlessAChildIsOpen() throws Exception {
		demarrerDefini();
		// The delay is saved before fWD_initializeAutoLock is called.
		WDAPIPersist.sauveParametre("AUTOLOCKVAL", "1");
		w.fWD_initializeAutoLock();
		w.mWD_BTN_New.getVue().performClick();
		ActivityController<Activity> form = suivante();
		// While the form is open on top, two minutes pass without the list closing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		assertTrue(w.estOuverte());
		form.get().finish();
		// Once the form closes, the minute counts from that moment: at 59 seconds the list is
		// open, and at the 60th it closes with a toast and its activity finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertTrue(w.estOuverte());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Automatic closing because of inactivity.", ShadowToast.getTextOfLatestToast());
		assertFalse(w.estOuverte());
		assertTrue(m_liste.get().isFinishing());
	}

	@Test
	public void aClosedWindowsTimerEndsWithIt() throws Exception {
		demarrerDefini();
		WDAPIPersist.sauveParametre("AUTOLOCKVAL", "1");
		w.fWD_initializeAutoLock();
		redemarrer();
		saisir("main");
		// Two minutes after the restart and unlock the list is still open, so the first window's
		// timer ended along with that window.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		assertTrue(w.estOuverte());
	}

	@Test
	public void backgroundReturnsTheListToPlane2() throws Exception {
		demarrerDefini();
		// Pausing and stopping the list activity drops it to plane 2, where only the password
		// input shows.
		m_liste.pause().stop();
		assertEquals(2, w.getPlan().getInt());
		assertEquals(List.of("IWC_InputPassword"), affiches(w));
	}

	@Test
	public void dialogueWaitsForTheChosenButton() throws Exception {
		demarrer();
		WDAPIDialogue.info("Saved.");
		// info shows an alert carrying the message.
		assertEquals("Saved.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The answer is posted to the main looper before afficherDialogue starts waiting, so it
		// arrives while the dialog is shown, and button 2 is the negative button, captioned Keep.
		new Handler(Looper.getMainLooper()).post(() -> WDAPIDialogue.repondre(2));
		assertEquals(2, GWDPMY_Password_Manager.ms_Project.afficherDialogue(0).getInt());
		assertEquals("Keep", ShadowAlertDialog.getLatestAlertDialog().getButton(-2).getText().toString());
		WDChaineU saisie = new WDChaineU();
		// For an input dialog the text is typed into its view before answering 1, and afterwards
		// the WDChaineU passed in holds that text.
		new Handler(Looper.getMainLooper()).post(() -> {
			((android.widget.EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("typed");
			WDAPIDialogue.repondre(1);
		});
		assertEquals(1, GWDPMY_Password_Manager.ms_Project.afficherSaisie(0, saisie).getInt());
		assertEquals("typed", saisie.getString());
	}
}
