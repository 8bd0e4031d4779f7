// Stand-in for the runtime's special-file check: anything but a plain file is special.
package fr.pcsoft.wdjava.file;

import java.io.File;

public class FileChecker {
	public static boolean isSpecialFile(File f) {
		return !f.isFile();
	}
}
