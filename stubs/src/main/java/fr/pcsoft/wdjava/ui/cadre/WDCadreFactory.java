// Stand-in for the runtime's frame factory: frames only style, so none is made.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	public static Object creerCadre_GEN(Object... o) {
		return null;
	}
}
