/*
 * Lets the user set the auto-lock delay, change the main password and export the entries.
 * creerChamps builds the six controls, and initialiserObjet then initialises each one and
 * registers it under its name, so creerChamps must run first or the fields are still null. init
 * loads the delay from the persisted parameter AUTOLOCKVAL and fermetureFenetre writes it back, so
 * the value survives restarts. The password and export buttons hand their real work to
 * GWDCPSET_Password, and OK only closes the window, which still triggers the save.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window WIN_Parameters (OPT_Parameters of WIN_PasswordList): auto-lock delay, change of the main
 * password and export.
 */
public class GWDFWIN_Parameters extends WDFenetre
{
	/**
	 * Sous-description du champ [EDT_AutoLock].
	 */
	class GWDEDT_AutoLock extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_AutoLock");
			setLibelle("Automatic lock (minutes, 0 = never)");
			setEtatInitial(0);
			setPositionInitiale(12,10);
			setTailleInitiale(294,42);
			// Shows "0" (never lock) until init replaces it with the stored delay.
			setValeurInitiale("0");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			// The edits register no listener; their values are only read by the buttons, init and
			// fermetureFenetre.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [EDT_NewPassword].
	 */
	class GWDEDT_NewPassword extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_NewPassword");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,120);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			// Masked input, unlike the delay edit, so neither the new password nor its
			// confirmation is shown in clear.
			setMotDePasse(true);
			setVisibleInitial(true);
			setIndication("New main password");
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
			setPositionInitiale(12,166);
			setTailleInitiale(294,42);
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
	 * Sous-description du champ [BTN_ChangePassword].
	 */
	class GWDBTN_ChangePassword extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_ChangePassword");
			setLibelle("Change the main password");
			setEtatInitial(0);
			setPositionInitiale(12,214);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\key1.png",0,2,1,null,null,null);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * An empty or unconfirmed password only toasts; else every entry is encrypted again and
		 * the files rebuilt with the new password, or, when the rebuild fails, the former ones kept.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Checked first, so an empty password never reaches the comparison or the change; two
			// empty edits toast here and not as "different".
			if ( mWD_EDT_NewPassword.opEgalSouple("") ) {
				WDAPIToast.toastAffiche("Enter the new main password.");
			}
			else if ( mWD_EDT_NewPassword.opDiff(mWD_EDT_Confirmation) ) {
				WDAPIToast.toastAffiche("The two passwords are different.");
			}
			else if ( GWDCPSET_Password.fWD_changeMainPassword(mWD_EDT_NewPassword).opEgal(false) ) {
				WDAPIToast.toastAffiche("The main password could not be changed.");
			}
			else {
				// The edits are cleared only on success, so the new password does not stay on
				// screen.
				mWD_EDT_NewPassword.setValeur("");
				mWD_EDT_Confirmation.setValeur("");
				WDAPIToast.toastAffiche("The main password has been changed.");
			} // if
		}

		@Override
		public void activerEcoute()
		{
			// Without the click listener clicSurBoutonGauche would never be reached; the edits,
			// which handle no events, leave activerEcoute empty.
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [BTN_Export].
	 */
	class GWDBTN_Export extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Export");
			setLibelle("Export the passwords");
			setEtatInitial(0);
			setPositionInitiale(12,290);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Export is entirely up to fWD_exportDatabase; this window shows no result of its own.
			GWDCPSET_Password.fWD_exportDatabase();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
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
			setPositionInitiale(12,390);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closing still runs fermetureFenetre, so the delay is saved when the user leaves by
			// OK.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	public GWDEDT_AutoLock mWD_EDT_AutoLock;
	public GWDEDT_NewPassword mWD_EDT_NewPassword;
	public GWDEDT_Confirmation mWD_EDT_Confirmation;
	public GWDBTN_ChangePassword mWD_BTN_ChangePassword;
	public GWDBTN_Export mWD_BTN_Export;
	public GWDBTN_OK mWD_BTN_OK;

	@Override
	public void init()
	{
		super.init();
		// The default is the string of WDEntier 0, so on a first run, with nothing stored yet, the
		// edit shows "0".
		mWD_EDT_AutoLock.setValeur(WDAPIPersist.chargeParametre("AUTOLOCKVAL",(new WDEntier(0)).getString()));
	}

	/**
	 * The auto-lock delay is saved however the window closes; WIN_PasswordList then restarts its
	 * timer with it (its fermetureFenetreFille runs after this).
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// The edit's text goes through WDEntier before it is stored, so a typed "15" is saved as
		// the string "15".
		WDAPIPersist.sauveParametre("AUTOLOCKVAL",new WDEntier(mWD_EDT_AutoLock).getString());
	}

	@Override
	protected void creerChamps()
	{
		mWD_EDT_AutoLock = new GWDEDT_AutoLock();
		mWD_EDT_NewPassword = new GWDEDT_NewPassword();
		mWD_EDT_Confirmation = new GWDEDT_Confirmation();
		mWD_BTN_ChangePassword = new GWDBTN_ChangePassword();
		mWD_BTN_Export = new GWDBTN_Export();
		mWD_BTN_OK = new GWDBTN_OK();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("WIN_Parameters");
		setTitre("Parameters");
		setTailleInitiale(320,460);
		activerEcoute();
		// Each control is initialised before ajouter registers it under the same name that its own
		// setNom gives.
		mWD_EDT_AutoLock.initialiserObjet();
		ajouter("EDT_AutoLock", mWD_EDT_AutoLock);
		mWD_EDT_NewPassword.initialiserObjet();
		ajouter("EDT_NewPassword", mWD_EDT_NewPassword);
		mWD_EDT_Confirmation.initialiserObjet();
		ajouter("EDT_Confirmation", mWD_EDT_Confirmation);
		mWD_BTN_ChangePassword.initialiserObjet();
		ajouter("BTN_ChangePassword", mWD_BTN_ChangePassword);
		mWD_BTN_Export.initialiserObjet();
		ajouter("BTN_Export", mWD_BTN_Export);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		terminerInitialisation();
	}

	/**
	 * Activité contenant la fenêtre "WIN_Parameters".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Hands the activity the one window instance kept on the project object.
			return GWDPMY_Password_Manager.ms_Project.mWD_WIN_Parameters;
		}
	}
}
