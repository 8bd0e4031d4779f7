// Stand-in for the runtime's miscellaneous functions: GUID and share.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.util.UUID;

public class WDAPIDiversSTD {
	public static WDObjet donneGUID(int format) {
		return new WDChaineU(UUID.randomUUID().toString().replace("-", ""));
	}

	/** Starts a share (ACTION_SEND) of the file. */
	public static void lancePartage(WDObjet type, WDObjet fichier) {
		Intent envoi = new Intent(Intent.ACTION_SEND).setType("text/xml").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fichier.getString())));
		WDAppManager.getContext().startActivity(Intent.createChooser(envoi, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
