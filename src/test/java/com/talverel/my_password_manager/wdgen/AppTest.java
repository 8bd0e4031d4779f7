package com.talverel.my_password_manager.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared by the window tests: the app started from its launcher, unlocked, and driven through its controls. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected GWDFWIN_PasswordList w;
	protected ActivityController<Activity> m_liste;

	@After
	public void fermerTout() {
		List<WDFenetre> l = new ArrayList<>(WDFenetre.getFenetresOuvertes());
		Collections.reverse(l);
		for (WDFenetre f : l) f.getActivite().finish();
	}

	protected static GWDPMY_Password_Manager p() {
		return GWDPMY_Password_Manager.ms_Project;
	}

	/** The activity the app started last, created and shown. */
	@SuppressWarnings("unchecked")
	protected static ActivityController<Activity> suivante() throws Exception {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup();
	}

	protected void demarrer() throws Exception {
		Robolectric.buildActivity(GWDPMY_Password_Manager.WDLanceur.class).setup();
		m_liste = suivante();
		w = p().mWD_WIN_PasswordList;
	}

	/** Every window closed, then started again. */
	protected void redemarrer() throws Exception {
		fermerTout();
		demarrer();
	}

	/** First start, the main password "main" defined. */
	protected void demarrerDefini() throws Exception {
		demarrer();
		definir("main", "main");
	}

	protected void definir(String mdp, String confirmation) {
		GWDFIIW_DefineGeneralPassword iw = (GWDFIIW_DefineGeneralPassword) w.mWD_IWC_DefineGeneralPassword.getFenetreInterne();
		iw.mWD_EDT_Password.setValeur(mdp);
		iw.mWD_EDT_Confirmation.setValeur(confirmation);
		clic(iw.mWD_BTN_Validate);
	}

	/** The main password typed and validated from the keyboard. */
	protected GWDFIIW_InputGeneralPassword saisir(String mdp) {
		GWDFIIW_InputGeneralPassword iw = (GWDFIIW_InputGeneralPassword) w.mWD_IWC_InputPassword.getFenetreInterne();
		iw.mWD_EDT_MainPassword.setValeur(mdp);
		((EditText) iw.mWD_EDT_MainPassword.getVue()).onEditorAction(EditorInfo.IME_ACTION_DONE);
		return iw;
	}

	protected static void clic(WDChamp c) {
		c.getVue().performClick();
	}

	/** The next question gets button n (from 1). */
	protected static void repondra(int n) {
		new Handler(Looper.getMainLooper()).post(() -> WDAPIDialogue.repondre(n));
	}

	/** A new entry through BTN_New and WIN_PasswordForm; its category, if any, chosen or added in WIN_EditCategories. */
	protected void ajouter(String label, String user, String secret, String categorie, boolean favori) throws Exception {
		clic(w.mWD_BTN_New);
		suivante();
		GWDFWIN_PasswordForm f = p().mWD_WIN_PasswordForm;
		f.mWD_EDT_Label.setValeur(label);
		f.mWD_EDT_UserName.setValeur(user);
		f.mWD_EDT_Password.setValeur(secret);
		if (favori) clic(f.mWD_BTN_Favorite);
		if (categorie != null) {
			GWDFWIN_EditCategories c = categories(f);
			int n = ligne(c.mWD_LOOP_Category, "STC_Category", categorie);
			if (n > 0) c.mWD_LOOP_Category.getVueLigne(n).performClick();
			else {
				c.mWD_EDT_Text.setValeur(categorie);
				clic(c.mWD_BTN_New);
			}
		}
		clic(f.mWD_BTN_Save);
	}

	/** WIN_EditCategories opened from the form's category button. */
	protected static GWDFWIN_EditCategories categories(GWDFWIN_PasswordForm f) throws Exception {
		clic(f.mWD_BTN_Category);
		suivante();
		return p().mWD_WIN_EditCategories;
	}

	/** The row (from 1) whose control of that name shows the text, else 0. */
	protected static int ligne(WDZoneRepetee zr, String champ, String texte) {
		for (int i = 1; i <= zr.getNbLignes(); i++)
			if (((TextView) zr.getVueLigne(i).findViewWithTag(champ)).getText().toString().equals(texte)) return i;
		return 0;
	}

	/** The list's lines: a header's letter, or a row's caption. */
	protected List<String> lignes() {
		List<String> l = new ArrayList<>();
		ViewGroup liste = (ViewGroup) ((ViewGroup) w.mWD_LOOP_Password.getVue()).getChildAt(0);
		for (int i = 0; i < liste.getChildCount(); i++) {
			View v = liste.getChildAt(i);
			View t = v.findViewWithTag("STC_To") != null ? v.findViewWithTag("STC_To") : v.findViewWithTag("STC_Password");
			l.add(((TextView) t).getText().toString());
		}
		return l;
	}

	/** WIN_PasswordForm of the list's row n (from 1). */
	protected GWDFWIN_PasswordForm ouvrir(int n) throws Exception {
		w.mWD_LOOP_Password.getVueLigne(n).performClick();
		suivante();
		return p().mWD_WIN_PasswordForm;
	}
}
