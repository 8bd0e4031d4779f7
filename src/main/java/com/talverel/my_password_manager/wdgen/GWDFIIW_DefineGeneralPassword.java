package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Internal window IW_DefineGeneralPassword: the main password typed twice; once both agree it is
 * handed with the mode "pwd" to the procedure named by gsDefinitionCallback.
 */
public class GWDFIIW_DefineGeneralPassword extends WDFenetreInterne
{
	/**
	 * Sous-description du champ [EDT_Password].
	 */
	class GWDEDT_Password extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_Password");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(20,80);
			setTailleInitiale(280,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(true);
			setVisibleInitial(true);
			setIndication("Main password");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [EDT_Confirmation].
	 */
	class GWDEDT_Confirmation extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_Confirmation");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(20,132);
			setTailleInitiale(280,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(true);
			setVisibleInitial(true);
			setIndication("Confirmation");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [BTN_Validate].
	 */
	class GWDBTN_Validate extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Validate");
			setLibelle("Validate");
			setEtatInitial(0);
			setPositionInitiale(20,190);
			setTailleInitiale(280,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * An empty password or two different ones only toast; otherwise the callback (the parent
		 * window's bcDefineGeneralPassword) creates the database.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if ( mWD_EDT_Password.opEgalSouple("") ) {
				WDAPIToast.toastAffiche("Enter the main password.");
			}
			else if ( mWD_EDT_Password.opDiff(mWD_EDT_Confirmation) ) {
				WDAPIToast.toastAffiche("The two passwords are different.");
			}
			else {
				WDAPIVM.executeProcedure(vWD_gsDefinitionCallback.getString(), new WDChaineU("pwd"), mWD_EDT_Password);
			} // if
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	public GWDEDT_Password mWD_EDT_Password;
	public GWDEDT_Confirmation mWD_EDT_Confirmation;
	public GWDBTN_Validate mWD_BTN_Validate;
	// Set by the parent window (getElement) before it resets the controls, so the field is made
	// with the instance rather than in declarerGlobale.
	public WDObjet vWD_gsDefinitionCallback = new WDChaineU();

	/**
	 * Empties both edits.
	 */
	public void fWD_reinitializeControls()
	{
		initExecProcLocale("ReinitializeControls");
		try
		{
			mWD_EDT_Password.setValeur("");
			mWD_EDT_Confirmation.setValeur("");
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
		super.ajouterVariableGlobale("gsDefinitionCallback", vWD_gsDefinitionCallback);
	}

	@Override
	protected void creerChamps()
	{
		mWD_EDT_Password = new GWDEDT_Password();
		mWD_EDT_Confirmation = new GWDEDT_Confirmation();
		mWD_BTN_Validate = new GWDBTN_Validate();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("IW_DefineGeneralPassword");
		setTailleInitiale(320,460);
		activerEcoute();
		mWD_EDT_Password.initialiserObjet();
		ajouter("EDT_Password", mWD_EDT_Password);
		mWD_EDT_Confirmation.initialiserObjet();
		ajouter("EDT_Confirmation", mWD_EDT_Confirmation);
		mWD_BTN_Validate.initialiserObjet();
		ajouter("BTN_Validate", mWD_BTN_Validate);
		terminerInitialisation();
	}
}
