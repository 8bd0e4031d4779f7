// The start harness (the host's part, not a test): runs the app under Robolectric from its launcher and plays a steps file.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.talverel.my_password_manager.wdgen.GWDPMY_Password_Manager;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.utils.DialogState;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the app inside the JVM; native graphics mode makes View.draw paint real pixels,
 * so the "shot" step saves what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/**
	 * Each activity built by demarrer, with the controller that drives its lifecycle; "background"
	 * looks up the front activity here, so an activity not built through demarrer gives a null
	 * controller.
	 */
	private final Map<Activity, ActivityController<? extends Activity>> m_controleurs = new HashMap<>();
	/**
	 * Number of toasts already reported, so afficher prints only a toast shown since the previous
	 * step.
	 */
	private int m_toasts;
	/**
	 * Last dialog reported, so the same dialog is not printed again after later steps.
	 */
	private AlertDialog m_dialogue;
	/**
	 * Button number, from 1, for the next question; 0 means no answer was given, and repondre sets
	 * it back to 0 so one answer serves one question.
	 */
	private int m_reponse;

	@Test
	public void start() throws Exception {
		// The steps file comes from the "steps" system property; with none, only the launch and
		// the first screen are shown.
		String fichier = System.getProperty("steps", "");
		List<String> etapes = fichier.isEmpty() ? Collections.emptyList() : Files.readAllLines(Paths.get(fichier));
		System.out.println("> start");
		lancer();
		afficher();
		for (String etape : etapes) {
			// A comment must start at the first column, since the check is made before trimming.
			if (etape.isBlank() || etape.startsWith("#")) continue;
			System.out.println("> " + etape.trim());
			// The answer waits in the queue for the question that the step may ask.
			new Handler(Looper.getMainLooper()).post(this::repondre);
			try {
				// At most three parts, so text keeps its spaces: "type Note a b c" gives "type",
				// "Note" and "a b c".
				jouer(etape.trim().split(" ", 3));
			} catch (IllegalArgumentException e) {
				// A refused step prints its reason and the run goes on; NumberFormatException is
				// an IllegalArgumentException, so a bad number is refused too, while any other
				// exception ends the run.
				System.out.println("  step refused: " + e.getMessage());
			}
			// Runs what the step queued and builds the activities it opened, so the screen printed
			// next is the one the step led to.
			suivre();
			afficher();
		}
	}

	/**
	 * Runs from the main looper, posted before the step; with no question open it does nothing.
	 */
	private void repondre() {
		if (!DialogState.isDialogOpen()) return;
		// A question stays open until a button is clicked, as WDAPIDialogue.question waits, so
		// without an answer the run stops with exit code 2.
		if (m_reponse == 0) {
			System.out.println("  a question waits for its answer: put \"answer N\" before this step");
			System.exit(2);
		}
		// Clicks button m_reponse of the open question; only 1 to 3 name a button in
		// WDAPIDialogue.
		WDAPIDialogue.repondre(m_reponse);
		m_reponse = 0;
	}

	private void lancer() throws Exception {
		// The launcher is built first; suivre then builds each activity it starts.
		demarrer(Robolectric.buildActivity(GWDPMY_Password_Manager.WDLanceur.class));
		suivre();
	}

	private void demarrer(ActivityController<? extends Activity> c) {
		// setup takes the activity through create, start, postCreate, resume and visible.
		c.setup();
		m_controleurs.put(c.get(), c);
	}

	/** Runs what is due on the main thread and creates each activity the app started (a share is told). */
	@SuppressWarnings("unchecked")
	private void suivre() throws Exception {
		// Repeats until no started activity is pending, since a newly built activity may start
		// another while it is created.
		for (;;) {
			// idle runs everything due now on the main looper without moving its clock.
			shadowOf(Looper.getMainLooper()).idle();
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (i == null) return;
			// An intent with no component is the chooser that lancePartage starts: it is printed,
			// not built.
			if (i.getComponent() == null) {
				Intent envoi = i.getParcelableExtra(Intent.EXTRA_INTENT);
				System.out.println("  share started: " + (envoi == null ? i : envoi.getAction() + " " + envoi.getParcelableExtra(Intent.EXTRA_STREAM)));
				continue;
			}
			// The activity is built with its intent, so it sees the extras it was started with.
			demarrer(Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i));
		}
	}

	/**
	 * e[1] and e[2] exist only when the step has them; a verb given without its target throws
	 * ArrayIndexOutOfBoundsException, which is not a refusal and ends the run.
	 */
	private void jouer(String[] e) throws Exception {
		WDFenetre f = WDFenetre.getFenetreCourante();
		Activity a = f == null ? null : f.getActivite();
		switch (e[0]) {
		case "click":
			vue(f, e[1]).performClick();
			break;
		case "type":
			((EditText) vue(f, e[1])).setText(e.length > 2 ? e[2] : "");
			break;
		case "validate":
			((EditText) vue(f, e[1])).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
			break;
		case "swipe":
			// A finger moving from right to left across the control: its next page.
			View v = vue(f, e[1]);
			long t = android.os.SystemClock.uptimeMillis();
			// All three events share down time t and follow at 0, 20 and 40 ms, x going from 250
			// to 50 at y 100: 200 pixels to the left.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 100, 0));
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 100, 0));
			break;
		case "select":
			WDZoneRepetee z = (WDZoneRepetee) champ(f, e[1]);
			int ligne = Integer.parseInt(e[2]);
			// Rows count from 1: "select LIST 0" is refused, as is a row past the last.
			if (ligne < 1 || ligne > z.getNbLignes()) throw new IllegalArgumentException(e[1] + " has no row " + ligne);
			z.getVueLigne(ligne).performClick();
			break;
		case "menu":
			WDOptionMenu option = null;
			for (WDOptionMenu o : f.getOptionsMenu())
				if (o.getNom().equals(e[1]) && o.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()) option = o;
			if (option == null) throw new IllegalArgumentException("no option " + e[1] + " shown");
			shadowOf(a).clickMenuItem(option.getId());
			break;
		case "home":
			// android.R.id.home is the action bar's up button.
			shadowOf(a).clickMenuItem(android.R.id.home);
			break;
		case "search":
			// The query is the rest of the step: "search foo bar baz" splits into "foo" and "bar
			// baz" and sets "foo bar baz"; "search" alone clears it.
			f.getActionBar().getChampRecherche().setText(e.length > 1 ? e[1] + (e.length > 2 ? " " + e[2] : "") : "");
			break;
		case "answer":
			// The repondre for this step was posted before it ran, so this answer serves the
			// question of a following step.
			m_reponse = Integer.parseInt(e[1]);
			break;
		case "background":
			ActivityController<? extends Activity> c = m_controleurs.get(a);
			// Leaving and coming back: pause and stop, then restart, start and resume, each
			// running the activity's callbacks.
			c.pause().stop();
			c.restart().start().resume();
			break;
		case "wait":
			// idleFor moves the looper's clock: "wait 1.5" runs what is due within 1500 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(e[1]) * 1000)));
			break;
		case "restart":
			List<WDFenetre> l = new ArrayList<>(WDFenetre.getFenetresOuvertes());
			Collections.reverse(l);
			// Activities are finished from the end of the list back to its start.
			for (WDFenetre w : l) w.getActivite().finish();
			// A new process: the database descriptions are loaded afresh; the files stay.
			WDAPIHF.setAnalyse("wm_password");
			// The launcher then starts again as on a fresh launch.
			lancer();
			break;
		case "slide":
			// Any side other than "right" opens the left menu.
			WDAPIFenetre.fenCoulissanteVisible(e[1].equals("right") ? 1 : 0, true);
			break;
		case "shot":
			View d = a.getWindow().getDecorView();
			// The bitmap has the decor view's laid-out size; a zero size makes createBitmap throw
			// IllegalArgumentException, which refuses the step.
			Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
			d.draw(new Canvas(b));
			try (FileOutputStream o = new FileOutputStream(e[1])) {
				// PNG is lossless, so the quality 100 is ignored.
				b.compress(Bitmap.CompressFormat.PNG, 100, o);
			}
			System.out.println("  picture saved: " + e[1]);
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + String.join(" ", e));
		}
	}

	/** The windows whose controls show in f: f, its shown internal windows and open sliding menus. */
	private static List<WDFenetre> fenetres(WDFenetre f) {
		List<WDFenetre> l = new ArrayList<>();
		l.add(f);
		// l grows while it is walked, so internal windows inside internal windows are reached too,
		// breadth first.
		for (int i = 0; i < l.size(); i++)
			for (WDChamp c : l.get(i).getChamps())
				if (c instanceof WDChampFenetreInterne && ((WDChampFenetreInterne) c).getFenetreInterne() != null && c.isAffiche())
					l.add(((WDChampFenetreInterne) c).getFenetreInterne());
		return l;
	}

	private static WDChamp champ(WDFenetre f, String nom) {
		// The first match in fenetres order wins: a name in both the window and one of its
		// internal windows gives the window's control.
		for (WDFenetre w : fenetres(f))
			for (WDChamp c : w.getChamps())
				if (c.getNom().equals(nom)) return c;
		throw new IllegalArgumentException("no control " + nom);
	}

	/** The view of control NAME, or of NAME in row N of a looper for NAME#N. */
	private static View vue(WDFenetre f, String nom) {
		// "Name#3" gives "Name" and row 3.
		String[] p = nom.split("#");
		if (p.length == 1) {
			WDChamp c = champ(f, nom);
			// A hidden control is refused, as a tap could not reach it.
			if (!c.isAffiche()) throw new IllegalArgumentException(nom + " is not shown");
			return c.getVue();
		}
		for (WDFenetre w : fenetres(f))
			for (WDChamp c : w.getChamps()) {
				// A row that is not a number throws NumberFormatException, which refuses the step.
				int ligne = Integer.parseInt(p[1]);
				// Only a looper with at least that many rows is searched, for a view tagged with
				// the control's name.
				View v = c instanceof WDZoneRepetee && ligne <= ((WDZoneRepetee) c).getNbLignes() ? ((WDZoneRepetee) c).getVueLigne(ligne).findViewWithTag(p[0]) : null;
				if (v != null) return v;
			}
		throw new IllegalArgumentException("no control " + nom);
	}

	private void afficher() {
		WDFenetre f = WDFenetre.getFenetreCourante();
		if (f == null) {
			System.out.println("  (no window open)");
		} else {
			System.out.println("  window " + f.getNom() + ", plane " + f.getPlan().getInt() + ", title \"" + f.getActivite().getTitle() + "\"");
			for (WDFenetre w : fenetres(f))
				for (WDChamp c : w.getChamps()) {
					// Internal window controls are skipped because fenetres already lists the
					// controls of their windows.
					if (!c.isAffiche() || c instanceof WDChampFenetreInterne) continue;
					if (c instanceof WDZoneRepetee) {
						WDZoneRepetee z = (WDZoneRepetee) c;
						System.out.println("  " + c.getNom() + ":");
						// The rows in their list, with a break header above each run ("== M ==").
						ViewGroup liste = (ViewGroup) ((ViewGroup) z.getVue()).getChildAt(0);
						for (int i = 0, n = 0; i < liste.getChildCount(); i++) {
							View v = liste.getChildAt(i);
							// n counts rows met so far; a child that is row n+1's view is printed
							// as a row, any other as a header, so children header, row, row,
							// header, row print "== A ==", "1.", "2.", "== B ==", "3.".
							boolean ligne = n < z.getNbLignes() && v == z.getVueLigne(n + 1);
							System.out.println(ligne ? "    " + ++n + ". " + textes(v) : "    == " + textes(v) + " ==");
						}
					} else if (c.getVue() != null) {
						String image = c.getProp(EWDPropriete.PROP_IMAGE).getString();
						// A control whose text is its image path shows no value, only the image's
						// file name after its last backslash.
						String valeur = c.getString().equals(image) ? "" : c.getString();
						System.out.println("  " + c.getNom() + ": " + valeur + (image.isEmpty() ? "" : " [image " + image.substring(image.lastIndexOf('\\') + 1) + "]"));
					}
				}
		}
		int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
		// Only the latest toast's text is printed, even when one step showed several.
		if (toasts > m_toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		m_toasts = toasts;
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog is printed once, on the first step after it shows.
		if (d != null && d != m_dialogue && d.isShowing()) System.out.println("  dialog: " + shadowOf(d).getMessage());
		m_dialogue = d;
	}

	/** The texts shown in a row, in order. */
	private static String textes(View v) {
		// An invisible view gives nothing, its children included.
		if (v.getVisibility() != View.VISIBLE) return "";
		if (v instanceof TextView) return ((TextView) v).getText().toString();
		if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
			// A drawable not made from a resource has id 0 or less and gives an empty text.
			int id = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
			return id <= 0 ? "" : "[" + v.getResources().getResourceEntryName(id) + "]";
		}
		StringBuilder s = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			String t = textes(((ViewGroup) v).getChildAt(i));
			// Non-empty texts are joined depth first with " | ", so a row with texts "A", "" and
			// "B" gives "A | B".
			if (!t.isEmpty()) s.append(s.length() == 0 ? "" : " | ").append(t);
		}
		return s.toString();
	}
}
