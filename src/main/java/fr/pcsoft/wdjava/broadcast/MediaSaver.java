/*
 * Publishes a media value to the device's shared gallery: a file path is copied into the public
 * Pictures or Movies directory, or an image object is painted into Pictures. The resulting path is
 * then handed to a MediaScanner for indexing. Storage must report state 1 before anything else
 * happens. A file input is classified by its MIME prefix and copied under a name that does not
 * collide with existing files. The class decodes its own constants with its own decrypt and
 * prepareKey, which hide the parent's versions and use a different key cycle.
 */
package fr.pcsoft.wdjava.broadcast;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.file.FileChecker;
import fr.pcsoft.wdjava.file.FileCopier;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.UIException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.dessin.ImageSource;
import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

import java.io.File;
import java.io.IOException;

public class MediaSaver extends BroadcastRegistry
{
	private static final String	unsupportedTypeKey	= decrypt(prepareKey(""));

	private static final String	imageMimePrefix		= decrypt(prepareKey(""));

	private static final String	videoMimePrefix		= decrypt(prepareKey(""));

	private static final String	storageErrorKey		= decrypt(prepareKey(""));

	private static final String	imageFormat			= decrypt(prepareKey(""));

	private static final String	fileNotFoundKey		= decrypt(prepareKey(""));

	public static final void save( WDObjet var ) throws MediaException
	{
		// Any storage state other than 1 fails at once, before the value is inspected.
		if( DeviceInfo.getStorageState() != 1 )
		{
			throw new MediaException( Messages.getErrorMessage(storageErrorKey) );
		}
		String path;
		int mode;
		String type;
		// A null result means the value is not an image object, so its string form is used as a
		// file path.
		ImageSource image = var.checkType( ImageSource.class );
		if( image == null )
		{

			File file = FileUtils.getFile(var.getString());

			if( !file.exists() )
			{
				throw new MediaException( Messages.formatErrorMessage(fileNotFoundKey, file.getPath() ) );
			}

			// Verification qu'il ne s'agisse pas d'un fichier special :
			if( FileChecker.isSpecialFile( file) )
			{
				// Special files return quietly: nothing is copied and no scan is requested.
				return;
			}

			String mime = FileUtils.getMimeType(file);
			// A file whose MIME type starts with neither prefix is rejected, with the extracted
			// part of its path in the error message.
			if( mime.startsWith( imageMimePrefix ) )
			{
				mode = BroadcastRegistry.MODE_IMAGE;
			}
			else if( mime.startsWith( videoMimePrefix ) )
			{
				mode = BroadcastRegistry.MODE_VIDEO;
			}
			else
			{
				throw new MediaException( Messages.formatErrorMessage(unsupportedTypeKey, FileUtils.extractPart(file.getPath(), 8) ) );
			}
			
			type = mode == BroadcastRegistry.MODE_IMAGE
					? Environment.DIRECTORY_PICTURES
					: Environment.DIRECTORY_MOVIES;

			File dirfile = Environment
					.getExternalStoragePublicDirectory(type);
						
			String name = FileUtils.extractPart(file.getPath(), 4);
			String extension = FileUtils.extractPart(file.getPath(), 8);
			File destFile = new File(dirfile, name + extension);
			int counter = 1;

			// Inserts a growing counter between the two extracted parts until the name is free:
			// parts "clip" and ".mp4" give clip.mp4, then clip1.mp4, then clip2.mp4.
			while( destFile.exists() )
			{
				destFile = new File(dirfile, name + counter++ + extension );
			}
			path = destFile.getAbsolutePath();
			
			try
			{
				FileCopier.copy( file, destFile, new WDBooleen( false ), false);
			}
			catch( IOException e )
			{
				throw new MediaException( e.getMessage() );
			}
		}
		else
		{
			type = Environment.DIRECTORY_PICTURES;
			File dirfile = Environment.getExternalStoragePublicDirectory(type);

			path = FileUtils.addSeparator( dirfile.getPath() );
			// The same imageFormat constant sets both the file name's extension and the format
			// passed to save.
			path += newFileNameFor( imageFormat );
			ImagePainter painter = image
					.getImagePeintre(1, false);
			try
			{
				painter.save( path, 0, -9999,
					imageFormat );
			}
			catch( UIException e )
			{
				// The UI error code is kept on the MediaException.
				throw new MediaException( e.getMessage(), e.getErrorCode() );
			}
		}
		// Both branches reach the scan; only the special-file case returns without it.
		new MediaScanner( ActivityUtils.getCurrentActivity() ).scan( path );
	}
	
	private static String decrypt( char[] word )
	{
		int wordLength = word.length;
		char currentKey;
		for( int i = 0; wordLength > i; i++ )
		{
			switch( i % 5 )
			{
				case 0 :
					currentKey = 'B';
					break;
				case 1 :
					currentKey = 3;
					break;
				case 2 :
					currentKey = 'X';
					break;
				case 3 :
					currentKey = '>';
					break;
				default :
					currentKey = '#';
					break;
			}
			word[i] = (char) (word[i] ^ currentKey);
		}
		return new String(word).intern();
	}

	private static char[] prepareKey( String key )
	{
		char[] res = key.toCharArray();
		if( res.length < 2 )
			res[0] ^= '#';
		return res;
	}
}
