// Stand-in for the runtime's file copy.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.WDObjet;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileCopier {
	public static void copy(File source, File cible, WDObjet annule, boolean remplace) throws IOException {
		// annule and remplace are both ignored here: Files.copy with no options throws
		// FileAlreadyExistsException whenever cible already exists.
		Files.copy(source.toPath(), cible.toPath());
	}
}
