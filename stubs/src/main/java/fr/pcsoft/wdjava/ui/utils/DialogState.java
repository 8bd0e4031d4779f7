// Stand-in for the runtime's open-dialog flag.
package fr.pcsoft.wdjava.ui.utils;

public class DialogState {
	public static boolean ms_ouvert;

	public static boolean isDialogOpen() {
		return ms_ouvert;
	}
}
