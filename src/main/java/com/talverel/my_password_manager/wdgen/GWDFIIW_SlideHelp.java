/*
 * Shows one page of help: a text and one arrow pointing at a button. declarerGlobale stores the
 * page number given as first parameter in nPage, which stays 1 when none is given. init reads that
 * field, writes the matching text and makes one of three hidden arrows visible. creerChamps builds
 * the controls and initialiserObjet lays them out.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window IW_SlideHelp, one help page of WIN_PasswordList's plane 4: its parameter (1, 2
 * or 3) picks the text and the arrow pointing at the menu, search or parameters button.
 */
public class GWDFIIW_SlideHelp extends WDFenetreInterne
{
	/**
	 * Sous-description du champ [IMG_ArrowMenu].
	 */
	class GWDIMG_ArrowMenu extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("IMG_ArrowMenu");
			setPositionInitiale(8,0);
			setTailleInitiale(48,96);
			setPlan(0);
			// All three arrows start hidden; each branch of init shows exactly one of them.
			setVisibleInitial(false);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\arrow-info-oblique.png");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [IMG_ArrowSearch].
	 */
	class GWDIMG_ArrowSearch extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("IMG_ArrowSearch");
			// The arrows are 48 wide and hang from the top edge at y 0; the search and parameters
			// arrows use the same image and differ only in x, 224 and 254.
			setPositionInitiale(224,0);
			setTailleInitiale(48,96);
			setPlan(0);
			setVisibleInitial(false);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\arrow-info-top.png");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [IMG_ArrowParam].
	 */
	class GWDIMG_ArrowParam extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("IMG_ArrowParam");
			setPositionInitiale(254,0);
			setTailleInitiale(48,96);
			setPlan(0);
			setVisibleInitial(false);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\arrow-info-top.png");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [STC_Help].
	 */
	class GWDSTC_Help extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("STC_Help");
			setLibelle("");
			setPositionInitiale(20,110);
			setTailleInitiale(280,120);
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

	public GWDIMG_ArrowMenu mWD_IMG_ArrowMenu;
	public GWDIMG_ArrowSearch mWD_IMG_ArrowSearch;
	public GWDIMG_ArrowParam mWD_IMG_ArrowParam;
	public GWDSTC_Help mWD_STC_Help;
	public WDObjet vWD_nPage = new WDEntier(1);

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Without a parameter the field keeps its initial value 1, so the menu page is shown.
		if ( WD_tabParam != null && WD_tabParam.length > 0 ) {
			vWD_nPage = WDParametre.traiterParametre(WD_tabParam[0], 1, false, 8);
		}
		// Registered after the parameter has been applied, because vWD_nPage may have been
		// replaced by a new object; registering earlier would bind the name to the old one.
		super.ajouterVariableGlobale("nPage", vWD_nPage);
	}

	@Override
	public void init()
	{
		super.init();
		// Page 1 points at the menu button (IMG_MenuBorder), 2 at search (IMG_MagnifierBorder),
		// 3 at parameters (IMG_BorderParam).
		if ( vWD_nPage.opEgal(1) ) {
			mWD_STC_Help.setLibelle("Tap the menu button to filter the passwords by category or to show only the favorites.");
			mWD_IMG_ArrowMenu.setVisible(true);
		}
		else if ( vWD_nPage.opEgal(2) ) {
			mWD_STC_Help.setLibelle("Tap the magnifier to find a password by its label or its user name.");
			mWD_IMG_ArrowSearch.setVisible(true);
		}
		else {
			// Any page other than 1 or 2 lands here, so 3 but also 0 or 7 show the parameters text
			// and arrow.
			mWD_STC_Help.setLibelle("Tap the parameters button to set the automatic lock, change the main password or export the passwords.");
			mWD_IMG_ArrowParam.setVisible(true);
		} // if
	}

	@Override
	protected void creerChamps()
	{
		mWD_IMG_ArrowMenu = new GWDIMG_ArrowMenu();
		mWD_IMG_ArrowSearch = new GWDIMG_ArrowSearch();
		mWD_IMG_ArrowParam = new GWDIMG_ArrowParam();
		mWD_STC_Help = new GWDSTC_Help();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("IW_SlideHelp");
		setTailleInitiale(320,330);
		activerEcoute();
		mWD_IMG_ArrowMenu.initialiserObjet();
		ajouter("IMG_ArrowMenu", mWD_IMG_ArrowMenu);
		mWD_IMG_ArrowSearch.initialiserObjet();
		ajouter("IMG_ArrowSearch", mWD_IMG_ArrowSearch);
		mWD_IMG_ArrowParam.initialiserObjet();
		ajouter("IMG_ArrowParam", mWD_IMG_ArrowParam);
		mWD_STC_Help.initialiserObjet();
		ajouter("STC_Help", mWD_STC_Help);
		terminerInitialisation();
	}
}
