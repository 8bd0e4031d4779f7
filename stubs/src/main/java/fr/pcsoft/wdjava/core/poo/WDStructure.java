// Stand-in for the runtime's structure base.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse {
}
