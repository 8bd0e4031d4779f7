// Stand-in for the runtime's procedure reference: a callback's target.
package fr.pcsoft.wdjava.core;

public interface Procedure {
	WDObjet executer(WDObjet[] parametres);
}
