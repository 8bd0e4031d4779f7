// Stand-in for the runtime's window: opened in its activity, its controls shown at their place, its plane, and its procedures and fields reached by name.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WDFenetre extends WDChamp {
	private static final ArrayList<WDFenetre> ms_ouvertes = new ArrayList<>();
	/** The windows whose code runs, innermost first. */
	private static final ArrayDeque<WDFenetre> ms_exec = new ArrayDeque<>();
	protected final ArrayList<WDChamp> m_champs = new ArrayList<>();
	private WDActivite m_activite;
	private WDActionBar m_actionBar;
	private WDMenuPrincipal m_menu;
	private int m_plan = 1;
	private String m_titre = "";
	private WDFenetre m_mere;
	private WDObjet[] m_params;
	private WDObjet m_valeurRenvoyee;

	protected void creerChamps() {}
	public void declarerGlobale(WDObjet[] params) {}
	public void init() {}
	public void fermetureFenetre() {}
	public void fermetureFenetreFille() {}
	public void desactivationApplication() {}
	public void declarerAgencement(Object... o) {}
	public void ajouterVariableGlobale(String nom, WDObjet variable) {}
	public void verifierOuverte() {}
	public int getIndexAgencement() { return 0; }
	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 1; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 1; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public Typeface creerPolice_GEN(String nom, double taille, int style) {
		return Typeface.create(nom, style & Typeface.BOLD_ITALIC);
	}

	public void ajouter(String nom, WDChamp champ) {
		m_champs.add(champ);
	}

	public void ajouterActionBar(WDActionBar actionBar) {
		m_actionBar = actionBar;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu) {
		m_menu = menu;
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int n) {
		m_champs.add(menu);
	}

	public void setTitre(String titre) {
		m_titre = titre;
		if (getActivite() != null) getActivite().setTitle(titre);
	}

	public WDObjet getPlan() {
		return new WDEntier(m_plan);
	}

	public void setPlan(WDObjet plan) {
		setPlan(plan.getInt());
	}

	/** The window's current plane: each control shows or hides as its planes say. */
	@Override
	public void setPlan(int plan) {
		m_plan = plan;
		for (WDChamp c : m_champs) c.maj();
	}

	/** What the window hands back when it closes (a copy of the value). */
	public void setValeurRenvoyee(Object valeur) {
		m_valeurRenvoyee = new WDObjet(valeur);
	}

	public WDObjet getValeurRenvoyee() {
		return m_valeurRenvoyee == null ? WDObjet.NULL : m_valeurRenvoyee;
	}

	public void initExecProcLocale(String nom) {
		ms_exec.push(this);
		WDAppelContexte.getContexte().empiler(nom);
	}

	public void finExecProcLocale() {
		WDAppelContexte.getContexte().depiler();
		ms_exec.pop();
	}

	/** Runs r as this window's code (WDContexte.getMaFenetre() gives this window meanwhile). */
	public void executer(Runnable r) {
		ms_exec.push(this);
		try {
			r.run();
		} finally {
			ms_exec.pop();
		}
	}

	/** The window whose code runs, else the last opened. */
	public static WDFenetre getFenetreCourante() {
		return !ms_exec.isEmpty() ? ms_exec.peek() : ms_ouvertes.isEmpty() ? null : ms_ouvertes.get(ms_ouvertes.size() - 1);
	}

	/** The open windows, first opened first. */
	public static List<WDFenetre> getFenetresOuvertes() {
		return Collections.unmodifiableList(ms_ouvertes);
	}

	/** The controls in the order added (for an internal window control, its instance has its own). */
	public List<WDChamp> getChamps() {
		return m_champs;
	}

	public List<WDOptionMenu> getOptionsMenu() {
		return m_menu == null ? Collections.emptyList() : m_menu.getOptions();
	}

	public WDActionBar getActionBar() {
		return m_actionBar;
	}

	public WDActivite getActivite() {
		return m_activite;
	}

	/** The window that holds this one on screen (itself for a window). */
	public WDFenetre hote() {
		return this;
	}

	public boolean estOuverte() {
		return ms_ouvertes.contains(hote());
	}

	public WDSlidingMenu getSlidingMenu(int cote) {
		for (WDChamp c : m_champs)
			if (c instanceof WDSlidingMenu && ((WDSlidingMenu) c).getCote() == cote) return (WDSlidingMenu) c;
		return null;
	}

	/** The instance of internal window nom (e.g. "IW_About") shown in this window, or null. */
	public WDFenetreInterne getFenetreInterne(String nom) {
		for (WDChamp c : m_champs) {
			WDFenetreInterne fi = c instanceof WDChampFenetreInterne ? ((WDChampFenetreInterne) c).getFenetreInterne() : null;
			if (fi != null && fi.getClass().getSimpleName().equalsIgnoreCase("GWDFI" + nom)) return fi;
		}
		return null;
	}

	/** Starts the window's activity from the current one; the parameters are copied for its creation. */
	public void lancer(WDFenetre mere, WDObjet[] params) {
		m_mere = mere;
		m_valeurRenvoyee = null;
		m_params = params == null ? null : new WDObjet[params.length];
		for (int i = 0; params != null && i < params.length; i++) m_params[i] = new WDObjet(params[i].getValeur());
		Activity a = ActivityUtils.getCurrentActivity();
		try {
			a.startActivity(new Intent(a, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** From the activity's creation: builds the window, shows its controls, then runs its init. */
	public void ouvrir(WDActivite activite) {
		m_activite = activite;
		m_actionBar = null;
		m_menu = null;
		m_plan = 1;
		ms_ouvertes.remove(this);
		ms_ouvertes.add(this);
		FrameLayout racine = new FrameLayout(activite);
		activite.setContentView(racine);
		executer(() -> {
			preparer(m_params);
			activite.setTitle(m_titre);
			if (m_actionBar != null) m_actionBar.installer(activite);
			construireVues(racine);
			init();
		});
	}

	protected void preparer(WDObjet[] params) {
		m_champs.clear();
		creerChamps();
		initialiserObjet();
		declarerGlobale(params);
		for (WDChamp c : m_champs)
			if (c instanceof WDChampFenetreInterne) ((WDChampFenetreInterne) c).charger();
	}

	public void construireVues(FrameLayout racine) {
		for (WDChamp c : m_champs) {
			View v = c.getVue();
			if (v != null) racine.addView(v, c.params(racine.getContext()));
		}
	}

	/** Closing (from its activity's finish): fermetureFenetre, then the opener's fermetureFenetreFille. */
	public void fermer() {
		if (!ms_ouvertes.remove(this)) return;
		WDAPITimer.finTimers(this);
		executer(this::fermetureFenetre);
		if (!ms_ouvertes.isEmpty()) ActivityUtils.setCurrentActivity(ms_ouvertes.get(ms_ouvertes.size() - 1).getActivite());
		if (m_mere != null && m_mere.estOuverte()) m_mere.executer(m_mere::fermetureFenetreFille);
	}

	/** The app went to the background. */
	public static void desactiverApplication() {
		for (WDFenetre f : new ArrayList<>(ms_ouvertes)) f.executer(f::desactivationApplication);
	}

	public void remplirMenu(Menu menu) {
		if (m_menu != null) m_menu.remplir(menu);
	}

	public boolean selectionMenu(MenuItem item) {
		if (item.getItemId() == android.R.id.home && m_actionBar != null) {
			executer(m_actionBar::clicSurBoutonGauche);
			return true;
		}
		for (WDOptionMenu o : getOptionsMenu())
			if (o.getId() == item.getItemId()) {
				executer(o::selectionOptionMenu);
				return true;
			}
		return false;
	}

	/** The field of that Java name ("mWD_EDT_Name", "vWD_gsCallback"). */
	public WDObjet getElement(String nom) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(nom);
				f.setAccessible(true);
				return (WDObjet) f.get(this);
			} catch (NoSuchFieldException e) {
				// in a superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		throw new IllegalArgumentException(nom);
	}

	/** The public method nom, else "fWD_" + nom, ignoring case, taking that many parameters. */
	public WDObjet invoquerMethode(String nom, WDObjet[] params) {
		int n = params == null ? 0 : params.length;
		for (Method m : getClass().getMethods())
			if (m.getParameterCount() == n && (m.getName().equalsIgnoreCase(nom) || m.getName().equalsIgnoreCase("fWD_" + nom)))
				try {
					Object r = m.invoke(this, (Object[]) params);
					return r instanceof WDObjet ? (WDObjet) r : null;
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
					if (e.getCause() instanceof Error) throw (Error) e.getCause();
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		throw new IllegalArgumentException(getClass().getSimpleName() + "." + nom);
	}
}
