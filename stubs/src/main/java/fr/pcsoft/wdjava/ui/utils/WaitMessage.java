// Stand-in for the runtime's wait message: a progress dialog over the current activity.
package fr.pcsoft.wdjava.ui.utils;

import android.app.ProgressDialog;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

public class WaitMessage {
	private static final WaitMessage ms_instance = new WaitMessage();
	private ProgressDialog m_dialogue;

	public static WaitMessage getInstance() {
		return ms_instance;
	}

	public void show(String message, boolean annulable) {
		m_dialogue = ProgressDialog.show(ActivityUtils.getCurrentActivity(), null, message, true, annulable);
	}

	public void hide() {
		if (m_dialogue != null) m_dialogue.dismiss();
		m_dialogue = null;
	}
}
