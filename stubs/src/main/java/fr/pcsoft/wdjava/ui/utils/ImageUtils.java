// Stand-in for the runtime's image helpers: the extension from the stream's first bytes.
package fr.pcsoft.wdjava.ui.utils;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
	public static String detectExtension(InputStream entree, int mode) throws IOException {
		byte[] b = new byte[4];
		int n = entree.read(b);
		if (n >= 4 && b[0] == (byte) 0x89 && b[1] == 'P') return "PNG";
		if (n >= 3 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) return "JPG";
		if (n >= 3 && b[0] == 'G' && b[1] == 'I') return "GIF";
		return "";
	}
}
