// Stand-in for the runtime's Android version names.
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion {
	MARSHMALLOW(23);

	public final int niveau;

	AndroidVersion(int niveau) {
		this.niveau = niveau;
	}
}
