// Stand-in for the runtime's message table: a message is its key, with its parameters after it.
package fr.pcsoft.wdjava.core.ressources.messages;

public class Messages {
	public static String getErrorMessage(String cle) {
		return cle;
	}

	public static String getLabel(String cle) {
		return cle;
	}

	public static String formatErrorMessage(String cle, String... parametres) {
		return cle + " " + String.join(" ", parametres);
	}
}
