/*
 * Shows and edits the category filter and the favorites flag of the password list window. That
 * window owns the state: gaaCategoryFilter maps a category id to a checked flag, and gbFavorites
 * holds the favorites switch. A tap on the favorites button or on a category row flips one value
 * and asks the list window to refresh. It then calls fWD_refreshFilterArea, which empties the
 * looper and rebuilds one row per map entry. fWD_reinitializeFilter clears all flags but leaves
 * both refreshes to its caller.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window IW_SlidingMenuList, the left sliding menu of WIN_PasswordList: a favorites switch
 * and one check per entry of the list's gaaCategoryFilter.
 */
public class GWDFIIW_SlidingMenuList extends WDFenetreInterne
{
	/**
	 * Values stored in a row's ATT_Check, which feeds the IMG_Check picture: a true flag gets the
	 * first, a false flag the second.
	 */
	static final String IMG_CHECKED = "D:\\My WinDev Mobile Dev 22\\MY Password Manager\\check2.png?E5";
	static final String IMG_UNCHECKED = "D:\\My WinDev Mobile Dev 22\\MY Password Manager\\check1.png?E5";

	/**
	 * Sous-description du champ [LOOP_Category].
	 */
	class GWDLOOP_Category extends WDZoneRepetee
	{
		class GWDATT_Check extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Check");
				// Binds the attribute to the picture's value, so the path stored for a row is what
				// IMG_Check shows on that row.
				setChampAssocie(mWD_IMG_Check);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_Category extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Category");
				setChampAssocie(mWD_STC_Category);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_CategoryID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_CategoryID");
				// No control is associated: the id is held per row as data only, and
				// selectionLigne reads it back to find the map entry.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDIMG_Check extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setNom("IMG_Check");
				setPositionInitiale(8,6);
				setTailleInitiale(28,28);
				setValeurInitiale("");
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

		class GWDSTC_Category extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setNom("STC_Category");
				setLibelle("Category");
				setPositionInitiale(44,2);
				setTailleInitiale(220,36);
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
		 * Attributes and controls are made as field initialisers so they already exist when
		 * initialiserSousObjets registers them.
		 */
		public GWDATT_Check mWD_ATT_Check = new GWDATT_Check();
		public GWDATT_Category mWD_ATT_Category = new GWDATT_Category();
		public GWDATT_CategoryID mWD_ATT_CategoryID = new GWDATT_CategoryID();
		public GWDIMG_Check mWD_IMG_Check = new GWDIMG_Check();
		public GWDSTC_Category mWD_STC_Category = new GWDSTC_Category();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes are registered in the order check, category, id, which is also the order
			// of the values fWD_refreshFilterArea passes to zoneRepeteeAjouteLigne; keep the two
			// in step.
			mWD_ATT_Check.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Check);
			mWD_ATT_Category.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Category);
			mWD_ATT_CategoryID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CategoryID);
			mWD_IMG_Check.initialiserObjet();
			ajouterChamp("IMG_Check", mWD_IMG_Check);
			mWD_STC_Category.initialiserObjet();
			ajouterChamp("STC_Category", mWD_STC_Category);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("LOOP_Category");
			setPositionInitiale(0,56);
			setTailleInitiale(270,380);
			setValeurInitiale("");
			setPlan(0);
			setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * A tap on a row checks or unchecks its category, then the list and the checks follow.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The flag is toggled on the element that get returns for the tapped row's id, so the
			// change lands in gaaCategoryFilter. Example: an unchecked category with id 4 becomes
			// true, the list is refreshed with it, and the rebuilt row shows IMG_CHECKED.
			WDObjet vWD_bChecked = GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gaaCategoryFilter.get(mWD_ATT_CategoryID);
			vWD_bChecked.setValeur(!vWD_bChecked.getBoolean());
			GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.fWD_refreshList();
			fWD_refreshFilterArea();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}
	}

	/**
	 * Sous-description du champ [BTN_Favorites].
	 */
	class GWDBTN_Favorites extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("BTN_Favorites");
			setLibelle("Favorites");
			setEtatInitial(0);
			setPositionInitiale(0,8);
			setTailleInitiale(270,40);
			setPlan(0);
			setVisibleInitial(true);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\favorite-no.png",0,2,1,null,null,null);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Favorites on or off, then the list and the switch follow.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Flips the shared flag that refreshList uses and that fWD_refreshFilterArea turns
			// into the button image.
			GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gbFavorites.setValeur(!GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gbFavorites.getBoolean());
			GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.fWD_refreshList();
			fWD_refreshFilterArea();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	public GWDBTN_Favorites mWD_BTN_Favorites;
	public GWDLOOP_Category mWD_LOOP_Category;

	/**
	 * Unchecks every category and favorites; the caller refreshes the list and this area.
	 */
	public void fWD_reinitializeFilter()
	{
		initExecProcLocale("ReinitializeFilter");
		IWDParcours wdVarScanSys = null;
		try
		{
			WDObjet vWD_aaFilter = GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gaaCategoryFilter;
			// Each pass puts the value in vWD_bVal and the key in vWD_nCategoryID; the flag is
			// written back through get(key), not through the loop variable.
			WDObjet vWD_bVal = WDParcoursFactory.creerVariableParcours(vWD_aaFilter);
			WDChaineU vWD_nCategoryID = new WDChaineU();
			wdVarScanSys = WDParcoursFactory.pourTout(vWD_aaFilter,vWD_bVal,vWD_nCategoryID,null,null,0,2);
			// With an empty map the loop does nothing and only favorites is reset.
			while(wdVarScanSys.testParcours())
			{
				vWD_aaFilter.get(vWD_nCategoryID).setValeur(false);
			}
			GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gbFavorites.setValeur(false);
		}
		finally
		{
			// The scan is ended even when a step throws; the null check covers a failure before
			// pourTout returned.
			if(wdVarScanSys!=null) wdVarScanSys.finParcours();
			finExecProcLocale();
		}
	}

	/**
	 * Rebuilds the checks from gaaCategoryFilter (with each category's name) and the favorites
	 * switch from gbFavorites.
	 */
	public void fWD_refreshFilterArea()
	{
		initExecProcLocale("RefreshFilterArea");
		IWDParcours wdVarScanSys = null;
		try
		{
			// Set before the category loop, so the button reflects gbFavorites even when the map
			// is empty.
			mWD_BTN_Favorites.setProp(EWDPropriete.PROP_IMAGE, GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gbFavorites.getBoolean() ? "D:\\My WinDev Mobile Dev 22\\MY Password Manager\\favorite.png" : "D:\\My WinDev Mobile Dev 22\\MY Password Manager\\favorite-no.png");
			// All rows are removed first; without this each refresh would append another copy of
			// every category.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Category);
			WDObjet vWD_aaFilter = GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList.vWD_gaaCategoryFilter;
			WDObjet vWD_bVal = WDParcoursFactory.creerVariableParcours(vWD_aaFilter);
			WDChaineU vWD_nCategoryID = new WDChaineU();
			wdVarScanSys = WDParcoursFactory.pourTout(vWD_aaFilter,vWD_bVal,vWD_nCategoryID,null,null,0,2);
			while(wdVarScanSys.testParcours())
			{
				// One row per map entry, in the map's iteration order: the check picture chosen
				// from the current flag, the name looked up from the id, and the id kept for
				// selectionLigne.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Category, new WDObjet[] {
					new WDChaineU(wdVarScanSys.getVariableParcours().getBoolean() ? IMG_CHECKED : IMG_UNCHECKED),
					GWDCPSET_Password.fWD_categoryName(vWD_nCategoryID),
					new WDChaineU(vWD_nCategoryID)
				});
			}
		}
		finally
		{
			if(wdVarScanSys!=null) wdVarScanSys.finParcours();
			finExecProcLocale();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_BTN_Favorites = new GWDBTN_Favorites();
		mWD_LOOP_Category = new GWDLOOP_Category();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		setNom("IW_SlidingMenuList");
		setTailleInitiale(270,460);
		activerEcoute();
		mWD_BTN_Favorites.initialiserObjet();
		ajouter("BTN_Favorites", mWD_BTN_Favorites);
		mWD_LOOP_Category.initialiserObjet();
		ajouter("LOOP_Category", mWD_LOOP_Category);
		terminerInitialisation();
	}
}
