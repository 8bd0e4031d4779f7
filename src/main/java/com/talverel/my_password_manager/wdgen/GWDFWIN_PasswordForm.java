/*
 * Shows, adds or deletes one record of the password file. declarerGlobale takes the PasswordID
 * parameter and allocates the category id, the favorite flag and the name of the open child
 * window. init then loads the record when the id is nonzero and found, and otherwise sets the id
 * to 0 so the form acts as a new entry. Save writes every edit back, the secret through
 * fWD_encrypt, and chooses between adding and modifying by that id. Delete removes the record
 * after a confirmation. The generator and category buttons store the name of the child window they
 * open in sChildWindow, and fermetureFenetreFille uses it to decide which returned value to read.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window WIN_PasswordForm, opened from WIN_PasswordList with a PasswordID (0 for a new entry):
 * shows, saves or deletes one entry.
 */
public class GWDFWIN_PasswordForm extends WDFenetre
{
	/**
	 * Sous-description du champ [EDT_Label].
	 */
	class GWDEDT_Label extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_Label");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,8);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			// The hint text is shown only while the edit is empty; the same holds for the other
			// edits' hints.
			setIndication("Label");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [EDT_UserName].
	 */
	class GWDEDT_UserName extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_UserName");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,54);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			setIndication("User name");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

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
			setPositionInitiale(12,100);
			// The edit is 248 wide instead of 294, so it ends at x 260 and leaves room for the
			// 40-wide generator button at 266, which ends at 306 like the full-width edits.
			setTailleInitiale(248,42);
			setValeurInitiale("");
			setPlan(0);
			// Not masked, so the decrypted secret is readable on the form.
			setMotDePasse(false);
			setVisibleInitial(true);
			setIndication("Password");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [BTN_Generator].
	 */
	class GWDBTN_Generator extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Generator");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(266,100);
			setTailleInitiale(40,42);
			setPlan(0);
			setVisibleInitial(true);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\key1.png",0,2,1,null,null,null);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Opens the generator; fermetureFenetreFille puts the password it hands back in the edit.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Must be set before the child opens, because fermetureFenetreFille reads it to know
			// which window's returned value to take.
			vWD_sChildWindow.setValeur("WIN_Generator");
			WDAPIFenetre.ouvreFille(GWDPMY_Password_Manager.ms_Project.mWD_WIN_Generator);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [EDT_URL].
	 */
	class GWDEDT_URL extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_URL");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,146);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			setIndication("URL");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [EDT_Description].
	 */
	class GWDEDT_Description extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_Description");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,192);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			setIndication("Description");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [BTN_Favorite].
	 */
	class GWDBTN_Favorite extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Favorite");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,240);
			setTailleInitiale(40,40);
			setPlan(0);
			setVisibleInitial(true);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\favorite-no.png",0,2,1,null,null,null);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only the window variable and the icon change; the flag reaches the file only when
			// Save is pressed.
			vWD_bFavorite.setValeur(!vWD_bFavorite.getBoolean());
			fWD_displayFavorite();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [BTN_Category].
	 */
	class GWDBTN_Category extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Category");
			// A placeholder caption; init always replaces it with the name fWD_categoryName gives
			// for the current category id.
			setLibelle("<none>");
			setEtatInitial(0);
			setPositionInitiale(60,240);
			setTailleInitiale(246,40);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Opens the categories; fermetureFenetreFille takes the id it hands back.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same handshake as the generator button, but fermetureFenetreFille reads a category
			// id instead of a password.
			vWD_sChildWindow.setValeur("WIN_EditCategories");
			WDAPIFenetre.ouvreFille(GWDPMY_Password_Manager.ms_Project.mWD_WIN_EditCategories);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [EDT_ExpirationDate].
	 */
	class GWDEDT_ExpirationDate extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_ExpirationDate");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,286);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			// The hint matches the eight characters init puts into this edit for a stored valid
			// date.
			setIndication("Expiration date (YYYYMMDD)");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [STC_Expired].
	 */
	class GWDSTC_Expired extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("STC_Expired");
			setLibelle("This password has expired.");
			setPositionInitiale(12,330);
			setTailleInitiale(294,30);
			setPlan(0);
			// Hidden by default; init shows it only for an existing record that fWD_hasExpired
			// reports as expired.
			setVisibleInitial(false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [BTN_Save].
	 */
	class GWDBTN_Save extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Save");
			setLibelle("Save");
			setEtatInitial(0);
			setPositionInitiale(12,370);
			setTailleInitiale(140,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Adds or modifies the entry (the secret encrypted with Encrypt), then closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The label is the only required field; returning here means no record is read,
			// cleared or written.
			if ( mWD_EDT_Label.opEgalSouple("") ) {
				WDAPIToast.toastAffiche("Enter the label of the password.");
				return;
			} // if
			// An id of 0 means a new record, because init sets the id to 0 whenever it did not
			// load one.
			if ( vWD_nPasswordID.opEgal(0) ) {
				// hRaz clears the record buffer, so no field from a record read earlier leaks into
				// the new one.
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("password"));
				// The creation date is set only here, so modifying an entry keeps its original
				// one.
				WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("creationdate").setValeur(WDAPIDate.dateHeureSys());
			}
			else {
				// The file is put back on the entry: other windows may have moved it meanwhile.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("password"), WDAPIHF.getRubriqueSansCasseNiAccent("passwordid"), vWD_nPasswordID);
			} // if
			// The label is stored in the item named stcpassword, not in one called label.
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("stcpassword").setValeur(mWD_EDT_Label);
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("username").setValeur(mWD_EDT_UserName);
			// Only the secret is encrypted; the label, user name, URL, description and date go
			// into the file as typed.
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password").setValeur(GWDCPSET_Password.fWD_encrypt(mWD_EDT_Password));
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("url").setValeur(mWD_EDT_URL);
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("description").setValeur(mWD_EDT_Description);
			// Favorite and category come from the window variables, which the favorite button and
			// fermetureFenetreFille keep up to date, not from controls.
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("favorite").setValeur(vWD_bFavorite);
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("categoryid").setValeur(vWD_nCategoryID);
			// The date edit's text is written unchanged, so it is stored in whatever form the user
			// typed it.
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("expirationdate").setValeur(mWD_EDT_ExpirationDate);
			// Set on both paths, so a new record gets the same moment as its creation date and a
			// modified one gets the save time.
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("datemodification").setValeur(WDAPIDate.dateHeureSys());
			// The same test as above, so a new record is added and an existing one is rewritten in
			// place.
			if ( vWD_nPasswordID.opEgal(0) ) {
				WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("password"));
			}
			else {
				WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("password"));
			} // if
			// The window closes only after the write, and never when the label check returned
			// early.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [BTN_Delete].
	 */
	class GWDBTN_Delete extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Delete");
			setLibelle("Delete");
			setEtatInitial(0);
			setPositionInitiale(166,370);
			setTailleInitiale(140,44);
			setPlan(0);
			setVisibleInitial(false);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\delete.png?E5",0,2,1,null,null,null);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * After a yes, deletes the entry and closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The answer is the value attached to the chosen button, 1 for Yes and 2 for No, so
			// only Yes goes on.
			if ( WDAPIDialogue.dialogue("Do you want to delete this password?", new String[] { "&Yes", "&No", }, new int[] { 1, 2, }, 0, 1, 1, "", 1).opEgal(1) ) {
				// If the record can no longer be found nothing is deleted, but the window still
				// closes after a Yes.
				if ( WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("password"), WDAPIHF.getRubriqueSansCasseNiAccent("passwordid"), vWD_nPasswordID).getBoolean() ) {
					WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent("password"));
				} // if
				WDAPIFenetre.ferme();
			} // if
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	public GWDEDT_Label mWD_EDT_Label;
	public GWDEDT_UserName mWD_EDT_UserName;
	public GWDEDT_Password mWD_EDT_Password;
	public GWDBTN_Generator mWD_BTN_Generator;
	public GWDEDT_URL mWD_EDT_URL;
	public GWDEDT_Description mWD_EDT_Description;
	public GWDBTN_Favorite mWD_BTN_Favorite;
	public GWDBTN_Category mWD_BTN_Category;
	public GWDEDT_ExpirationDate mWD_EDT_ExpirationDate;
	public GWDSTC_Expired mWD_STC_Expired;
	public GWDBTN_Save mWD_BTN_Save;
	public GWDBTN_Delete mWD_BTN_Delete;
	/**
	 * The four variables stay unallocated references until declarerGlobale gives each its real
	 * type and value.
	 */
	public WDObjet vWD_nPasswordID = WDVarNonAllouee.ref;
	public WDObjet vWD_nCategoryID = WDVarNonAllouee.ref;
	public WDObjet vWD_bFavorite = WDVarNonAllouee.ref;
	public WDObjet vWD_sChildWindow = WDVarNonAllouee.ref;

	/**
	 * The favorite switch shows FAVORITE or FAVORITE-NO.
	 */
	public void fWD_displayFavorite()
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure, and the finally block
		// makes sure the end call runs even when setting the image throws.
		initExecProcLocale("DisplayFavorite");
		try
		{
			// Called from init and after each toggle, so the icon always follows vWD_bFavorite.
			mWD_BTN_Favorite.setProp(EWDPropriete.PROP_IMAGE, vWD_bFavorite.getBoolean() ? "D:\\My WinDev Mobile Dev 22\\MY Password Manager\\favorite.png" : "D:\\My WinDev Mobile Dev 22\\MY Password Manager\\favorite-no.png");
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
		// The first parameter of the window becomes the entry id; init may then set it to 0.
		vWD_nPasswordID = WDParametre.traiterParametre(WD_tabParam[0], 1, false, 8);
		super.ajouterVariableGlobale("nPasswordID", vWD_nPasswordID);
		vWD_nCategoryID = new WDEntier();
		super.ajouterVariableGlobale("nCategoryID", vWD_nCategoryID);
		vWD_bFavorite = new WDBooleen();
		// A new entry starts as not favorite; init overwrites the flag only for a loaded record.
		vWD_bFavorite.setValeur(false);
		super.ajouterVariableGlobale("bFavorite", vWD_bFavorite);
		vWD_sChildWindow = new WDChaineU();
		super.ajouterVariableGlobale("sChildWindow", vWD_sChildWindow);
	}

	/**
	 * An existing entry is shown (secret decrypted) and its LastAccessDate set; an unknown id
	 * gives a new entry.
	 */
	@Override
	public void init()
	{
		super.init();
		// Short-circuit order: an id of 0 skips the file read entirely, and a nonzero id that is
		// not found falls through to the new-entry branch.
		if ( vWD_nPasswordID.opDiff(0) && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("password"), WDAPIHF.getRubriqueSansCasseNiAccent("passwordid"), vWD_nPasswordID).getBoolean() ) {
			mWD_EDT_Label.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("stcpassword"));
			mWD_EDT_UserName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("username"));
			// The stored secret is decrypted before display and encrypted again by Save, so the
			// edit always holds plain text.
			mWD_EDT_Password.setValeur(new WDChaineU(GWDCPSET_Password.fWD_decrypt(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password"))));
			mWD_EDT_URL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("url"));
			mWD_EDT_Description.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("description"));
			vWD_bFavorite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("favorite"));
			vWD_nCategoryID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("categoryid"));
			// An empty or invalid stored value leaves the edit empty, so Save later stores the
			// edit's empty text.
			if ( WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("expirationdate")).getBoolean() ) {
				// The date is edited as YYYYMMDD.
				mWD_EDT_ExpirationDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("expirationdate").getString().substring(0, 8));
			} // if
			mWD_STC_Expired.setVisible(GWDCPSET_Password.fWD_hasExpired(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("expirationdate")).getBoolean());
			// Delete stays hidden for new entries, since there is no record to remove.
			mWD_BTN_Delete.setVisible(true);
			// Opening an existing entry rewrites its record with a new access time, even if the
			// user then leaves without saving.
			WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("lastaccessdate").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("password"));
		}
		else {
			// Unknown ids are reset to 0 so that Save adds a record rather than trying to modify
			// one.
			vWD_nPasswordID.setValeur(0);
		} // if
		// Runs on both paths: a new entry shows the not-favorite icon and the name for category id
		// 0, which is the default of the WDEntier.
		fWD_displayFavorite();
		mWD_BTN_Category.setLibelle(GWDCPSET_Password.fWD_categoryName(vWD_nCategoryID).getString());
	}

	/**
	 * The category id from WIN_EditCategories, or the password from WIN_Generator, once it closes
	 * having handed one back.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		if ( vWD_sChildWindow.opEgal("WIN_EditCategories") ) {
			// An empty returned value leaves the current category and its caption unchanged.
			if ( GWDPMY_Password_Manager.ms_Project.mWD_WIN_EditCategories.getValeurRenvoyee().getString().isEmpty() == false ) {
				vWD_nCategoryID.setValeur(GWDPMY_Password_Manager.ms_Project.mWD_WIN_EditCategories.getValeurRenvoyee());
				mWD_BTN_Category.setLibelle(GWDCPSET_Password.fWD_categoryName(vWD_nCategoryID).getString());
			} // if
		}
		else if ( vWD_sChildWindow.opEgal("WIN_Generator") ) {
			// The password edit is overwritten only when the generator returns a non-empty value.
			if ( GWDPMY_Password_Manager.ms_Project.mWD_WIN_Generator.getValeurRenvoyee().opDiff("") ) {
				mWD_EDT_Password.setValeur(GWDPMY_Password_Manager.ms_Project.mWD_WIN_Generator.getValeurRenvoyee());
			} // if
		} // if
		// Cleared after every child window closes, so a later close cannot be taken for the window
		// opened before it.
		vWD_sChildWindow.setValeur("");
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the controls; initialiserObjet configures and registers them afterwards.
		mWD_EDT_Label = new GWDEDT_Label();
		mWD_EDT_UserName = new GWDEDT_UserName();
		mWD_EDT_Password = new GWDEDT_Password();
		mWD_BTN_Generator = new GWDBTN_Generator();
		mWD_EDT_URL = new GWDEDT_URL();
		mWD_EDT_Description = new GWDEDT_Description();
		mWD_BTN_Favorite = new GWDBTN_Favorite();
		mWD_BTN_Category = new GWDBTN_Category();
		mWD_EDT_ExpirationDate = new GWDEDT_ExpirationDate();
		mWD_STC_Expired = new GWDSTC_Expired();
		mWD_BTN_Save = new GWDBTN_Save();
		mWD_BTN_Delete = new GWDBTN_Delete();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("WIN_PasswordForm");
		setTitre("Password");
		setTailleInitiale(320,460);
		activerEcoute();
		// Each control is initialised and then registered under the same name its own setNom
		// gives, in the order of the fields.
		mWD_EDT_Label.initialiserObjet();
		ajouter("EDT_Label", mWD_EDT_Label);
		mWD_EDT_UserName.initialiserObjet();
		ajouter("EDT_UserName", mWD_EDT_UserName);
		mWD_EDT_Password.initialiserObjet();
		ajouter("EDT_Password", mWD_EDT_Password);
		mWD_BTN_Generator.initialiserObjet();
		ajouter("BTN_Generator", mWD_BTN_Generator);
		mWD_EDT_URL.initialiserObjet();
		ajouter("EDT_URL", mWD_EDT_URL);
		mWD_EDT_Description.initialiserObjet();
		ajouter("EDT_Description", mWD_EDT_Description);
		mWD_BTN_Favorite.initialiserObjet();
		ajouter("BTN_Favorite", mWD_BTN_Favorite);
		mWD_BTN_Category.initialiserObjet();
		ajouter("BTN_Category", mWD_BTN_Category);
		mWD_EDT_ExpirationDate.initialiserObjet();
		ajouter("EDT_ExpirationDate", mWD_EDT_ExpirationDate);
		mWD_STC_Expired.initialiserObjet();
		ajouter("STC_Expired", mWD_STC_Expired);
		mWD_BTN_Save.initialiserObjet();
		ajouter("BTN_Save", mWD_BTN_Save);
		mWD_BTN_Delete.initialiserObjet();
		ajouter("BTN_Delete", mWD_BTN_Delete);
		terminerInitialisation();
	}

	/**
	 * Activité contenant la fenêtre "WIN_PasswordForm".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Hands the activity the one form instance kept on the project object.
			return GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordForm;
		}
	}
}
