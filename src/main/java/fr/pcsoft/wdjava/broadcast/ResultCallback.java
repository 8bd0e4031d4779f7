/*
 * Receives the picker's result broadcast, resolves it to a path using the task's nType, and
 * reports success or failure to the task. It then unregisters itself and calls finish, even when
 * resolving throws.
 */
package fr.pcsoft.wdjava.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResultCallback extends BroadcastReceiver
{
	final AsyncMediaTask task;

	ResultCallback( AsyncMediaTask task )
	{
		this.task = task;
	}

	@Override
	public void onReceive( Context context, Intent intent )
	{
		try
		{
			task.succeed( BroadcastRegistry.resolveResultPath( intent, task.nType ) );
		}
		catch( Exception e )
		{
			task.fail( e );
		}
		finally
		{
			context.unregisterReceiver( this);
			task.finish();
		}
	}
}
