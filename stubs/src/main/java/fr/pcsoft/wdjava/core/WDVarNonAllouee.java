// Stand-in for the runtime's "not yet allocated" variable.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
	public static final WDObjet ref = new WDVarNonAllouee();

	@Override
	public void setValeur(Object o) {
		throw new IllegalStateException("variable not allocated");
	}
}
