// Stand-in for the runtime's property names.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_VALEUR, PROP_VISIBLE, PROP_NOMPHYSIQUE, PROP_LIBELLE, PROP_IMAGE, PROP_ETAT
}
