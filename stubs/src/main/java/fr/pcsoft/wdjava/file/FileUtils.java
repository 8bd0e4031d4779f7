// Stand-in for the runtime's file helpers. extractPart: 4 the name without extension, 8 the extension, 12 both.
package fr.pcsoft.wdjava.file;

import android.webkit.MimeTypeMap;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import java.io.File;
import java.io.IOException;

public class FileUtils {
	public static File getFile(String chemin) {
		return new File(chemin);
	}

	public static File getStorageFile(File f) {
		return new File(WDAppManager.getContext().getExternalFilesDir(null), f.getName());
	}

	public static File createCacheFile(String nom, String extension) throws FileException {
		return createFile(new File(WDAppManager.getContext().getCacheDir(), nom + extension).getPath(), false);
	}

	/**
	 * remplace is ignored in this stub, and an existing file at chemin is kept as it is, because
	 * createNewFile then does nothing.
	 */
	public static File createFile(String chemin, boolean remplace) throws FileException {
		File f = new File(chemin);
		try {
			f.getParentFile().mkdirs();
			f.createNewFile();
		} catch (IOException e) {
			throw new FileException(e.getMessage());
		}
		return f;
	}

	public static String extractPart(String chemin, int partie) {
		String nom = new File(chemin).getName();
		int point = nom.lastIndexOf('.');
		String base = point < 0 ? nom : nom.substring(0, point), ext = point < 0 ? "" : nom.substring(point);
		return partie == 4 ? base : partie == 8 ? ext : nom;
	}

	public static String getMimeType(File f) {
		String m = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extractPart(f.getPath(), 8).replace(".", "").toLowerCase());
		return m == null ? "" : m;
	}

	public static String addSeparator(String chemin) {
		return chemin.endsWith("/") ? chemin : chemin + "/";
	}
}
