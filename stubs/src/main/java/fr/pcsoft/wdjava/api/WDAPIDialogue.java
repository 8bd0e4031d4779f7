// Stand-in for the runtime's dialogue functions: a message, and a question (with or without an input) that waits for its answer.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.MessageLoop;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.utils.DialogState;

public class WDAPIDialogue {
	private static final int[] BOUTONS = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL };
	private static AlertDialog ms_question;

	public static void info(String message) {
		new AlertDialog.Builder(ActivityUtils.getCurrentActivity()).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** The chosen button's value (buttons without their '&'). */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int defaut, int icone, int a, String b, int c, String... params) {
		return question(message, boutons, valeurs, null);
	}

	/** As dialogue, with an input whose text goes into variable. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int defaut, int icone, int a, String b, int c, WDObjet variable, String... params) {
		return question(message, boutons, valeurs, variable);
	}

	private static WDObjet question(String message, String[] boutons, int[] valeurs, WDObjet variable) {
		Activity act = ActivityUtils.getCurrentActivity();
		EditText saisie = variable == null ? null : new EditText(act);
		if (saisie != null) saisie.setText(variable.getString());
		AlertDialog d = new AlertDialog.Builder(act).setMessage(message).setView(saisie).setCancelable(false).create();
		int[] choix = { 0 };
		for (int i = 0; i < boutons.length && i < BOUTONS.length; i++) {
			int n = i + 1;
			d.setButton(BOUTONS[i], boutons[i].replace("&", ""), (x, w) -> choix[0] = n);
		}
		ms_question = d;
		DialogState.ms_ouvert = true;
		d.show();
		try {
			MessageLoop.attendre(() -> choix[0] != 0);
		} finally {
			ms_question = null;
			DialogState.ms_ouvert = false;
		}
		if (saisie != null) variable.setValeur(saisie.getText().toString());
		return new WDEntier(choix[0] == 0 ? 0 : valeurs[choix[0] - 1]);
	}

	/** Answers the question on screen with its button n (from 1), as a tap would. */
	public static void repondre(int n) {
		ms_question.getButton(BOUTONS[n - 1]).performClick();
	}
}
