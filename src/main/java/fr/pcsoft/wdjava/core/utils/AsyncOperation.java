package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Message;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.OperationException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.utils.DialogState;
import fr.pcsoft.wdjava.ui.utils.WaitMessage;

/**
 * Operation asynchrone dont on attend la fin, avec affichage eventuel d'un message d'attente.
 *
 * @param <T> type du résultat de l'operation
 */
public abstract class AsyncOperation<T>
{

	private static final String	errorKey				= decrypt(prepareKey(""));

	public static final int		FLAG_SHOW_TITLE			= 1;

	public static final int		FLAG_FAIL_IF_NOT_DONE	= 1 << 1;

	private final boolean		isUiMode				= ThreadUtils.isMainThread();

	// ID du message de réponse attendu pour l'action demandée
	private volatile int		resultId				= -1;

	private volatile boolean	done					= false;

	// Eventuelle erreur associé à l'execution
	private Exception			error					= null;

	// Résultat de l'exectution
	private T					result					= null;

	// Référence au thread de l'action sur lequel on attend une
	// notification
	private Handler				handler					= null;

	private boolean				cancelled				= false;

	// Conversion de la chaine codee en tableau de caracteres
	private static char[] prepareKey( String key )
	{
		char[] res = key.toCharArray();
		if( res.length < 2 )
			res[0] ^= 84;
		return res;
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
					currentKey = 's';
					break;
				case 1 :
					currentKey = 39;
					break;
				case 2 :
					currentKey = 66;
					break;
				case 3 :
					currentKey = 106;
					break;
				default :
					currentKey = 'T';
					break;
			}
			word[i] = (char) (word[i] ^ currentKey);
		}
		return new String(word).intern();
	}

	protected void markDone()
	{
		done = true;
	}

	protected abstract void run();

	protected void onPrepare()
	{
	}

	public boolean isDone()
	{
		return done;
	}

	public final void start() throws Exception
	{
		execute( 0, "", 0);
	}

	/** Résultat de l'exécution asynchrone <br>
	 * ATTENTION : Le résultat peut-être null. Il est nécessaire de s'assurer de sa validité (null vs done).
	 */
	public final T getResult()
	{
		return result;
	}

	/**
	 * Execution du traitement de manière synchrone
	 */
	public final void execute( int flags,String message,int timeout ) throws Exception
	{
		boolean showMessage = false;

		if( timeout < 0 )
		{
			timeout = 0;
		}
		onPrepare();

		try
		{
			if( !isUiMode )
			{
				handler = MessageLoop.getHandler();
			}
			// Recherche du message de réponse associé à l'action avant
			// son lancement : elle peut se terminer avant la fin de run()
			resultId = MessageLoop.newMessageId();
			run();

			if( !done )
			{
				// Le message d'attente n'est affiché que dans le thread UI
				if( (flags & FLAG_SHOW_TITLE) == FLAG_SHOW_TITLE && isUiMode
						&& !DialogState.isDialogOpen() && !WDAppManager.isInBackground() )
				{
					showMessage = true;
				}
				if( showMessage )
				{
					if( message.equals( "" ) )
					{
						message = WDProjet.getInstance().getTitreSuivant();
						if( message == null )
						{
							message = "";
						}
					}
					WaitMessage.getInstance().show( message, false );
				}
				try
				{
					MessageLoop.waitForMessage( timeout, resultId, 3, null);
				}
				finally
				{
					if( showMessage )
					{
						WaitMessage.getInstance().hide();
					}
				}
			}
		}
		catch( Exception e )
		{
			setError( e );
		}
		try
		{
			if( error != null )
			{
				throw error;
			}
			else if( !done && (flags & FLAG_FAIL_IF_NOT_DONE) == FLAG_FAIL_IF_NOT_DONE)
			{
				throw new OperationException(Messages.getErrorMessage(errorKey));
			}
		}
		finally
		{
			if( !done )
			{
				markDone();
			}
		}
	}

	public final void cancel()
	{
		cancelled = true;
		// Execution directe de l'action, sans attente
		onPrepare();
		run();
	}

	protected void setError( Exception error )
	{
		this.error = error;
	}

	protected final void setResult( T result )
	{
		this.result = result;
	}

	public final void fail( Exception error )
	{
		setError( error );
		(handler != null ? handler : ThreadUtils.getMainHandler()).post( new ErrorRunnable( this) );
	}

	public void succeed( T result )
	{
		setResult( result );
		(handler != null ? handler : ThreadUtils.getMainHandler()).post( new ResultRunnable( this) );
	}

	public void finish()
	{
		if( !isDone() )
		{
			if( cancelled )
			{
				if( error != null )
				{
					WDErreurManager.handleError(error);
				}
				markDone();
			}
			else
			{
				// Reveil du thread en attente du message de réponse
				markDone();
				Message msg = Message.obtain(
						handler != null ? handler  : MessageLoop.getHandler(),
						resultId);
				msg.sendToTarget();
			}
		}
	}

}
