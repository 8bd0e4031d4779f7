/*
 * Lets the user pick an image or video through the system chooser, and turns the content Uri that
 * comes back into a local file path. launch asks for a runtime permission on Marshmallow and
 * later, then startPicker checks that some activity handles the intent, registers the given
 * receiver and opens the chooser. When the result broadcast arrives, resolveResultPath reads the
 * result code and the Uri from its extras. A video resolves to a MediaStore display name or to a
 * cache copy, while an image is always copied into storage under its display name or a timestamped
 * name. The string constants used throughout come from the strings table, which is decoded when
 * the class loads.
 */
package fr.pcsoft.wdjava.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceInfo;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.utils.ImageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class BroadcastRegistry
{

	/**
	 * Sixteen constants decoded by decrypt. By their use below: 0 is a permission, 1, 2 and 9 are
	 * error message keys, 3 is a broadcast action, 4 and 7 are labels, 5 is an intent action, 6
	 * and 8 are MIME types, 10 and 11 are result extras, 12 and 15 are name templates, 13 is a
	 * column and 14 is a selection.
	 */
	private static final String[]	strings					= {
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")) };

	/**
	 * Only the sign bit is set, so (mode & MODE_VIDEO) is zero and both startPicker and
	 * resolveResultPath treat this mode the same way as MODE_IMAGE.
	 */
	public static final int			MODE_UNSPECIFIED		= 0x80000000;

	public static final int			MODE_IMAGE				= 0x1;

	public static final int			MODE_VIDEO				= 0x2;

	protected static final String newFileName()
	{
		// Fills the single placeholder of template strings[15] with the current time in
		// milliseconds; copyToCache uses it to name its cache copies.
		return StringUtils.format(strings[15], new String[] { String.valueOf( System.currentTimeMillis() ) } );
	}

	public static final String requestMedia( int mode ) throws MediaException
	{
		// The task gets the mode, and execute(0, "", 0) runs it with no flags, no wait message and
		// a zero timeout; any failure is rethrown as a MediaException that carries the cause's
		// message.
		AsyncMediaTask task = new AsyncMediaTask( mode);
		try
		{
			task.execute( 0, "", 0 );
		}
		catch( Exception e )
		{
			throw new MediaException( Messages.getErrorMessage(strings[1]), e.getMessage() );
		}
		return task.getResult().toString();
	}

	static final String resolveResultPath( Intent intent,
			int nType ) throws FileException, IOException
	{
		String path = "";

		Uri url;
		// getIntExtra defaults to 0, which is Activity.RESULT_CANCELED, so an intent without the
		// result-code extra yields an empty path, just as a cancel does.
		if( intent.getIntExtra( strings[11], 0) == Activity.RESULT_OK )
		{
			url = intent.getParcelableExtra( strings[10] );

			String name;
			// For video, a non-empty MediaStore display name is returned as the path itself, with
			// no copy; the content is streamed into the cache only when that lookup yields
			// nothing.
			if( (nType & MODE_VIDEO) != 0 )
			{
				if( StringUtils.isEmpty( name = BroadcastRegistry.queryDisplayName(url,
						BroadcastRegistry.MODE_VIDEO ) ) )
				{
					path = BroadcastRegistry.copyToCache(url);
				}
				else
				{
					path = name;
				}
			}
			else
			{
				// Recuperer le nom du fichier pour les images
				name = BroadcastRegistry.queryDisplayName(url,
						BroadcastRegistry.MODE_IMAGE );
				// Images are always copied; name may be null or empty here, and then copyToFile
				// derives the file name from the extension it detects in the stream.
				path = BroadcastRegistry.copyToFile(url, name);
			}
		}
		return path;
	}

	private static final String copyToCache( Uri uri ) throws IOException,
			FileException
	{
		BufferedInputStream bins = null;
		try
		{
			bins = new BufferedInputStream( WDAppManager.getContentResolver()
					.openInputStream( uri ), 1024 * 8);

			// The cache file is named from the timestamp template, with an empty second argument
			// passed to createCacheFile.
			File file = FileUtils.createCacheFile(BroadcastRegistry.newFileName(),
					"");

			StreamUtils.copy( bins, file );
			return file.getPath();
		}
		finally
		{
			// The stream is closed whether the copy succeeds or not, and a failure while closing
			// is swallowed so it cannot replace the copy's own exception.
			if( bins != null )
			{
				try
				{
					bins.close();
				}
				catch( IOException e )
				{
				}
			}
		}
	}

	private static final String copyToFile( Uri url, String name )
			throws IOException, FileException
	{
		BufferedInputStream bins = null;
		try
		{
			bins = new BufferedInputStream( WDAppManager.getContentResolver()
					.openInputStream( url ), 1024 * 8);

			File file;
			if( !StringUtils.isEmpty( name ) )
			{
				// With a known display name, the target is the extracted part of that name
				// resolved against storage, and createFile creates it before the copy.
				file = FileUtils.getStorageFile(FileUtils.getFile(FileUtils.extractPart(name,
						12)));
				FileUtils.createFile( file.getPath(), false);
			}
			else
			{
				// The mark has an unbounded limit, so however many bytes detectExtension reads,
				// reset can rewind and the copy still starts at the first byte of the content.
				bins.mark( Integer.MAX_VALUE);
				String ext = ImageUtils.detectExtension( bins, 1);
				// An unrecognized header aborts with an IOException, so no file is written without
				// an extension.
				if( StringUtils.isEmpty( ext ) )
				{
					throw new IOException( Messages.getErrorMessage(strings[9]) );
				}
				bins.reset();
				file = FileUtils.createFile(
						BroadcastRegistry.newFileNameFor(ext), false);
			}
			StreamUtils.copy( bins, file );
			// The returned value is the path of the written file, which replaces the display name
			// passed in.
			name = file.getPath();
		}
		finally
		{
			if( bins != null )
			{
				try
				{
					bins.close();
				}
				catch( IOException e )
				{
				}
			}
		}
		return name;
	}

	protected static final String newFileNameFor( String extension )
	{
		// Example: the extension "PNG" is lowercased to "png" and placed, together with the
		// current time in milliseconds, into template strings[12].
		return StringUtils.format( strings[12], new String[] {
				String.valueOf( System.currentTimeMillis() ), extension.toLowerCase() } );
	}
	/**
	 * Lancement du selecteur de media et enregistrement du receiver
	 * permettant de traiter le retour de l'action
	 * 
	 * @param mode Type de media a selectionner
	 * @param receiver Receiver traitant le retour
	 */
	static final void startPicker( int mode, BroadcastReceiver receiver) throws MediaException
	{
		Intent localIntent = new Intent( strings[5] );
		
		final boolean isSelectVideo = ( mode & MODE_VIDEO ) != 0;

		localIntent.setType( isSelectVideo ? strings[6] : strings[8] );

		// Only activities matching the default category count; an empty list means no activity can
		// answer the intent, so the call fails before any receiver is registered.
		List<ResolveInfo> activities = WDAppManager.getPackageManager().queryIntentActivities(
				localIntent, PackageManager.MATCH_DEFAULT_ONLY );

		// pas d'appli disponible pour traiter l'intent...
		if( activities == null || activities.isEmpty() )
		{
			throw new MediaException( Messages.getErrorMessage(strings[2]) );
		}

		// Enregistrement du receiver pour attente
		// de la reponse utilisateur
		Activity activity = ActivityUtils.getCurrentActivity();
		// The receiver is registered before the chooser starts, so the result broadcast cannot
		// arrive while nothing is listening.
		activity.registerReceiver( receiver, new IntentFilter(
				strings[3] ) );

		// A title queued by the project takes priority; otherwise a video or image label is looked
		// up.
		String title = WDProjet.getInstance().getTitreSuivant();
		if( title == null )
		{
			title = Messages
					.getLabel( isSelectVideo ? strings[4] : strings[7]);
		}

		// The result comes back through startActivityForResult with request code 4104; this method
		// returns without waiting for it.
		activity.startActivityForResult( Intent.createChooser(
				localIntent, title), 4104 );
	}

	/**
	 * Appel de la galerie de selection du système
	 * 
	 * <p>
	 * 
	 * @param callback Routine appelée a la sélection de l'image
	 */
	public static final void launch( int mode, Procedure callback ) throws MediaException
	{
		// The callback is wrapped once at the start; the registrar built from it and the mode is
		// the receiver that gets the picker result.
		WDCallback wcallback = WDCallback.create( callback, -1, true);
		try
		{
			// A partir de Marshmallow, la permission est demandée à l'exécution
			if( DeviceInfo.isVersionAtLeast(AndroidVersion.MARSHMALLOW) )
			{
				// A refused permission ends the call with a MediaException with code 101794,
				// before any picker is shown.
				WDAppManager
						.requestPermissions( new String[] { strings[0] } );
			}
		}
		catch( PermissionException e )
		{
			throw new MediaException( e.getMessage(),101794);
			
		}

		ReceiverCallbackRegistrar registrar =
				new ReceiverCallbackRegistrar( mode, wcallback );
		try
		{
			BroadcastRegistry.startPicker(mode, registrar);
		}
		catch( MediaException e )
		{
			// Picker failures are rewrapped under the message of strings[1], keeping the original
			// message as the detail.
			throw new MediaException( Messages.getErrorMessage(strings[1]), e.getMessage() );
		}
	}

	private static final String queryDisplayName( Uri uri, int mode )
	{
		String name = null;

		// Every query in this method projects only column strings[13].
		String[] projection = { strings[13] };

		Cursor cursor = null;

		try
		{
			cursor = WDAppManager.getContentResolver().query( uri,
					projection, null, null, null);
			String fileName = null;
			if( cursor != null && cursor.moveToFirst() )
			{
				String fullName = cursor.getString( 0);
				// Keeps only the text after the last separator: for a value "a/b/c.jpg" fileName
				// becomes "c.jpg", while a value without a separator leaves fileName null and
				// skips the MediaStore lookups.
				int l = fullName != null ? fullName.lastIndexOf( File.separator ) : -1;
				fileName = l < 0
						? null
						: fullName.substring( l + 1);
			}
			if( cursor != null && !cursor.isClosed() )
			{
				cursor.close();
			}

			// Si un nom de fichier a ete trouve,
			// on effectue la recherche dans les repertoires dedies
			if( !StringUtils.isEmpty( fileName ) )
			{
				// mode is compared for equality, so only a mode of exactly MODE_VIDEO searches the
				// video tables; any other value, including combined bits, searches the image
				// tables. External storage is tried before internal.
				Uri relative = mode == BroadcastRegistry.MODE_VIDEO
						? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
						: MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

				cursor = WDAppManager.getContentResolver().query( relative,
						projection, strings[14], new String[] { fileName }, null);

				if( cursor != null && cursor.moveToFirst() )
				{
					name = cursor.getString(
							cursor.getColumnIndex( projection[0] ) );
				}
				if( cursor != null && !cursor.isClosed() )
				{
					cursor.close();
				}

				if( name == null )
				{
					relative = mode == BroadcastRegistry.MODE_VIDEO
							? MediaStore.Video.Media.INTERNAL_CONTENT_URI
							: MediaStore.Images.Media.INTERNAL_CONTENT_URI;

					cursor = WDAppManager.getContentResolver().query(
							relative, projection, strings[14],
							new String[] { fileName }, null);

					if( cursor != null && cursor.moveToFirst() )
					{
						name = cursor.getString(
								cursor.getColumnIndex( projection[0] ) );
					}
					if( cursor != null && !cursor.isClosed() )
					{
						cursor.close();
					}
				}
			}
			// Corriger le nom si on n'a pas pu le trouver :
			if( name == null )
			{
				// Last resort: the original Uri is queried again and the column's raw value is
				// returned, separators included.
				cursor = WDAppManager.getContentResolver().query( uri,
						projection, null, null, null);
				if( cursor != null && cursor.moveToFirst() )
				{
					name = cursor
							.getString( cursor
									.getColumnIndex( strings[13] ) );
				}
				if( cursor != null && !cursor.isClosed() )
				{
					cursor.close();
				}
			}
		}
		finally
		{
			// Closes any cursor left open when a query or read throws partway through.
			if( cursor != null && !cursor.isClosed() )
			{
				cursor.close();
			}
		}
		return name;
	}

	// Conversion de la chaine codee en tableau de caracteres
	private static char[] prepareKey( String key )
	{
		char[] res = key.toCharArray();
		if( res.length < 2 )
			res[0] ^= 17;
		return res;
	}

	private static String decrypt( char[] word )
	{
		// Each character is XORed in place with one of five key values, chosen by its index modulo
		// 5, and the resulting string is interned.
		int wordLength = word.length;
		char currentKey;
		for( int i = 0; wordLength > i; i++ )
		{
			switch( i % 5 )
			{
				case 0 :
					currentKey = 123;
					break;
				case 1 :
					currentKey = '*';
					break;
				case 2 :
					currentKey = '\017';
					break;
				case 3 :
					currentKey = 127;
					break;
				default :
					currentKey = 17;
					break;
			}
			word[i] = (char) (word[i] ^ currentKey);
		}
		return new String(word).intern();
	}
}
