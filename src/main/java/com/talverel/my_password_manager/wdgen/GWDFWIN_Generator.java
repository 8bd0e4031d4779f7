/*
 * Lets the user ask for a random password of a typed length and return it to the window that
 * opened this one. BTN_Generate passes the length edit to GWDCPCOL_Generator.fWD_generatePassword
 * and shows the result in STC_Result. BTN_OK hands STC_Result's text back and closes.
 * WDActiviteFenetre ties the activity to the project's mWD_WIN_Generator.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window WIN_Generator: makes a random password of the chosen length and hands it back.
 */
public class GWDFWIN_Generator extends WDFenetre
{
	/**
	 * Sous-description du champ [EDT_Length].
	 */
	class GWDEDT_Length extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_Length");
			setLibelle("Length");
			setEtatInitial(0);
			setPositionInitiale(12,20);
			setTailleInitiale(294,42);
			// Starts at 12, so a tap on Generate without typing gives a 12-character password.
			setValeurInitiale("12");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			setIndication("Length");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [BTN_Generate].
	 */
	class GWDBTN_Generate extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Generate");
			setLibelle("Generate");
			setEtatInitial(0);
			setPositionInitiale(12,72);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Shows a new password of the typed length.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The edit control itself is passed as the length; fWD_generatePassword converts it
			// with traiterParametre and reads getInt. Each tap replaces the shown password with a
			// new one.
			mWD_STC_Result.setValeur(GWDCPCOL_Generator.fWD_generatePassword(mWD_EDT_Length));
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [STC_Result].
	 */
	class GWDSTC_Result extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("STC_Result");
			setLibelle("");
			setPositionInitiale(12,130);
			setTailleInitiale(294,40);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [BTN_OK].
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_OK");
			setLibelle("OK");
			setEtatInitial(0);
			setPositionInitiale(12,184);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Hands the shown password back to the calling window and closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The return value is set before ferme, while this is still the current window. If
			// Generate was never tapped the label is empty, so an empty string goes back.
			WDContexte.getMaFenetre().setValeurRenvoyee(mWD_STC_Result.getString());
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	public GWDEDT_Length mWD_EDT_Length;
	public GWDBTN_Generate mWD_BTN_Generate;
	public GWDSTC_Result mWD_STC_Result;
	public GWDBTN_OK mWD_BTN_OK;

	@Override
	protected void creerChamps()
	{
		mWD_EDT_Length = new GWDEDT_Length();
		mWD_BTN_Generate = new GWDBTN_Generate();
		mWD_STC_Result = new GWDSTC_Result();
		mWD_BTN_OK = new GWDBTN_OK();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("WIN_Generator");
		setTitre("Generator");
		setTailleInitiale(320,460);
		activerEcoute();
		mWD_EDT_Length.initialiserObjet();
		ajouter("EDT_Length", mWD_EDT_Length);
		mWD_BTN_Generate.initialiserObjet();
		ajouter("BTN_Generate", mWD_BTN_Generate);
		mWD_STC_Result.initialiserObjet();
		ajouter("STC_Result", mWD_STC_Result);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		terminerInitialisation();
	}

	/**
	 * Activité contenant la fenêtre "WIN_Generator".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window held by ms_Project rather than building a new one.
			return GWDPMY_Password_Manager.ms_Project.mWD_WIN_Generator;
		}
	}
}
