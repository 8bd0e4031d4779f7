// Stand-in for the runtime's image value: what gives a painter of its pixels.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

public interface ImageSource {
	ImagePainter getImagePeintre(int mode, boolean copie);
}
