// Stand-in for the runtime's image painter: saves its bitmap to a file.
package fr.pcsoft.wdjava.ui.dessin.painter;

import android.graphics.Bitmap;
import fr.pcsoft.wdjava.ui.UIException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePainter {
	private final Bitmap m_image;

	public ImagePainter(Bitmap image) {
		m_image = image;
	}

	public void save(String chemin, int options, int qualite, String format) throws UIException {
		try (FileOutputStream f = new FileOutputStream(chemin)) {
			m_image.compress(format.toLowerCase().contains("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, qualite < 0 ? 90 : qualite, f);
		} catch (IOException e) {
			throw new UIException(e.getMessage(), 0);
		}
	}
}
