/*
 * Edits one record of the category file, chosen by an id given on opening. declarerGlobale stores
 * that id in nCategoryID, and init searches the file for it and copies the name into EDT_Name.
 * Each button searches again by the same id before writing or deleting, so the record touched is
 * the one the id names. Save closes after any non-empty name; Delete closes only when the dialogue
 * answers 1.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window WIN_ModifyCategory, opened from WIN_EditCategories with a category id: renames or
 * deletes that category.
 */
public class GWDFWIN_ModifyCategory extends WDFenetre
{
	/**
	 * Sous-description du champ [EDT_Name].
	 */
	class GWDEDT_Name extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("EDT_Name");
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(12,20);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setMotDePasse(false);
			setVisibleInitial(true);
			setIndication("<category name>");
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
			setPositionInitiale(12,80);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Renames the category, unless the name is empty.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An empty name only toasts and returns, leaving the window open for another try.
			if ( mWD_EDT_Name.opEgalSouple("") ) {
				WDAPIToast.toastAffiche("Enter the name of the category");
				return;
			} // if
			// The new search puts the file on the record with nCategoryID, so hModifie writes that
			// record whatever was current before.
			if ( WDAPIHF.hLitRecherchePremier(
				WDAPIHF.getFichierSansCasseNiAccent("category"), 
				WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"), 
				vWD_nCategoryID).getBoolean() ) {
				WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname").setValeur(mWD_EDT_Name);
				WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("category"));
			} // if
			// Also reached when no record has the id: nothing is written but the window still
			// closes.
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
			setPositionInitiale(12,134);
			setTailleInitiale(294,44);
			setPlan(0);
			setVisibleInitial(true);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\delete.png?E5",0,2,1,null,null,null);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Asks the project's dialogue 0: Delete (1) removes the category and closes, Keep (2)
		 * leaves everything as it is.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if ( GWDPMY_Password_Manager.ms_Project.afficherDialogue(0).opEgal(1) ) {
				// As in Save, the record is found by id first so hSupprime removes that one; when
				// none matches, nothing is deleted and the window still closes.
				if ( WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("category"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"), 
					vWD_nCategoryID).getBoolean() ) {
					WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent("category"));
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

	public GWDEDT_Name mWD_EDT_Name;
	public GWDBTN_Save mWD_BTN_Save;
	public GWDBTN_Delete mWD_BTN_Delete;
	/**
	 * Unallocated until declarerGlobale replaces it with the opening parameter.
	 */
	public WDObjet vWD_nCategoryID = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// WD_tabParam[0] is read without a check, so the window must be opened with the id as its
		// first parameter.
		vWD_nCategoryID = WDParametre.traiterParametre(WD_tabParam[0], 1, false, 8);
		super.ajouterVariableGlobale("nCategoryID", vWD_nCategoryID);
	}

	/**
	 * Shows the name of the category the file stands on.
	 */
	@Override
	public void init()
	{
		super.init();
		// The record is found by categoryid rather than taken as the current one; when no record
		// matches, the edit stays empty.
		if ( WDAPIHF.hLitRecherchePremier(
			WDAPIHF.getFichierSansCasseNiAccent("category"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"), 
			vWD_nCategoryID).getBoolean() ) {
			mWD_EDT_Name.setValeur(WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname"));
		} // if
	}

	@Override
	protected void creerChamps()
	{
		mWD_EDT_Name = new GWDEDT_Name();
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
		setNom("WIN_ModifyCategory");
		setTitre("Category");
		setTailleInitiale(320,460);
		activerEcoute();
		mWD_EDT_Name.initialiserObjet();
		ajouter("EDT_Name", mWD_EDT_Name);
		mWD_BTN_Save.initialiserObjet();
		ajouter("BTN_Save", mWD_BTN_Save);
		mWD_BTN_Delete.initialiserObjet();
		ajouter("BTN_Delete", mWD_BTN_Delete);
		terminerInitialisation();
	}

	/**
	 * Activité contenant la fenêtre "WIN_ModifyCategory".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the instance held by ms_Project rather than building one.
			return GWDPMY_Password_Manager.ms_Project.mWD_WIN_ModifyCategory;
		}
	}
}
