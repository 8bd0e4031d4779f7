/*
 * Indexes one path through a MediaScannerConnection. scan stores the path and connects, the
 * connected callback scans it, and completion disconnects and nulls both fields, so each instance
 * serves a single scan.
 */
package fr.pcsoft.wdjava.broadcast;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient
{

	private MediaScannerConnection	connection;
	private String					path;

	public MediaScanner( Context context )
	{
		connection = new MediaScannerConnection( context, this );
	}

	@Override
	public void onMediaScannerConnected()
	{
		connection.scanFile( path, null);
	}

	@Override
	public void onScanCompleted( String path, Uri uri )
	{
		connection.disconnect();
		reset();
	}

	public final void reset()
	{
		connection = null;
		path = null;
	}

	public final void scan( String path )
	{
		this.path = path;
		connection.connect();
	}

}
