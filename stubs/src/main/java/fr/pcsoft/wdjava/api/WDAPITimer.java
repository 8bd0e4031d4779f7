// Stand-in for the runtime's timers: a window procedure called on the main thread every delay (hundredths of a second).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.utils.MessageLoop;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.HashMap;

public class WDAPITimer {
	private static final HashMap<Long, Runnable> ms_timers = new HashMap<>();
	private static final HashMap<Long, WDFenetre> ms_fenetres = new HashMap<>();

	/** Calls the current window's procedure (by the name rule of invoquerMethode) every delai hundredths of a second until finTimerSys(id). */
	public static void timerSys(WDObjet procedure, int delai, long id) {
		finTimerSys(id);
		WDFenetre f = WDContexte.getMaFenetre();
		String nom = procedure.getString();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (ms_timers.get(id) != this) return;
				MessageLoop.getHandler().postDelayed(this, delai * 10L);
				f.executer(() -> f.invoquerMethode(nom, null));
			}
		};
		ms_timers.put(id, r);
		ms_fenetres.put(id, f);
		MessageLoop.getHandler().postDelayed(r, delai * 10L);
	}

	public static void finTimerSys(long id) {
		ms_fenetres.remove(id);
		Runnable r = ms_timers.remove(id);
		if (r != null) MessageLoop.getHandler().removeCallbacks(r);
	}

	/** A closing window's timers end with it. */
	public static void finTimers(WDFenetre f) {
		for (Long id : new java.util.ArrayList<>(ms_fenetres.keySet()))
			if (ms_fenetres.get(id) == f) finTimerSys(id);
	}
}
