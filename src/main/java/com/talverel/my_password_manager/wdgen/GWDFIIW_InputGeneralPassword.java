package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Internal window IW_InputGeneralPassword: asks for the main password; validating the edit from
 * the keyboard hands the typed text to the procedure named by gsInputCallback.
 */
public class GWDFIIW_InputGeneralPassword extends WDFenetreInterne
{
	/**
	 * Sous-description du champ [EDT_MainPassword].
	 */
	class GWDEDT_MainPassword extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_MainPassword");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(20,120);
			setTailleInitiale(280,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(true);
			setVisibleInitial(true);
			setIndication("Main password");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Validation from the keyboard: the typed text goes to the callback (the parent window's
		 * bcTypeMainPassword), which opens the database or resets this window.
		 */
		@Override
		public void actionClavier()
		{
			super.actionClavier();
			WDAPIVM.executeProcedure(vWD_gsInputCallback.getString(), mWD_EDT_MainPassword);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurActionClavier();
		}
	}

	public GWDEDT_MainPassword mWD_EDT_MainPassword;
	// Set by the parent window (getElement) before it resets the controls, so the field is made
	// with the instance rather than in declarerGlobale.
	public WDObjet vWD_gsInputCallback = new WDChaineU();

	/**
	 * Empties the password edit for a new attempt.
	 */
	public void fWD_reinitializeControls()
	{
		initExecProcLocale("ReinitializeControls");
		try
		{
			mWD_EDT_MainPassword.setValeur("");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		super.ajouterVariableGlobale("gsInputCallback", vWD_gsInputCallback);
	}

	@Override
	protected void creerChamps()
	{
		mWD_EDT_MainPassword = new GWDEDT_MainPassword();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("IW_InputGeneralPassword");
		setTailleInitiale(320,460);
		activerEcoute();
		mWD_EDT_MainPassword.initialiserObjet();
		ajouter("EDT_MainPassword", mWD_EDT_MainPassword);
		terminerInitialisation();
	}
}
