package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window WIN_RecorderFunctions: nothing in the project opens it or says what it holds; it opens
 * with its title and no control.
 */
public class GWDFWIN_RecorderFunctions extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("WIN_RecorderFunctions");
		setTitre("WIN_RecorderFunctions");
		setTailleInitiale(320,460);
		activerEcoute();
		terminerInitialisation();
	}

	/**
	 * Activité contenant la fenêtre "WIN_RecorderFunctions".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMY_Password_Manager.ms_Project.mWD_WIN_RecorderFunctions;
		}
	}
}
