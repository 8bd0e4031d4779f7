// Stand-in for the runtime's stream copy.
package fr.pcsoft.wdjava.core.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StreamUtils {
	public static void copy(InputStream entree, File fichier) throws IOException {
		Files.copy(entree, fichier.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
