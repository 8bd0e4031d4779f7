package fr.pcsoft.wdjava.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResultCallback extends BroadcastReceiver
{
	final AsyncMediaTask task;

	ResultCallback( AsyncMediaTask asom )
	{
		task = asom;
	}

	@Override
	public void onReceive( Context context, Intent intent )
	{
		try
		{
			AsyncMediaTask._access$100(
					task,
					BroadcastRegistry
							.access$000(
									intent,
									task.nType));
		}
		catch( Exception e )
		{
			AsyncMediaTask._access$200( task, e );
		}
		finally
		{
			context.unregisterReceiver( this);
			task.finish();
		}
	}
}
