package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Description d'une fenêtre WinDev.<br>
 * Cette description contient toutes les informations d'une fenêtre WinDev (et de ses sous-objets).<br>
 * Une fenêtre : <br>
 * <ul><li>contient un ensemble de champs graphiques (ou non) ;</li>   
 * <li>a des procédures internes (la plupart des procédures spécifiées dans un projet WinDev sont des procédures de fenêtres) ;</li>
 * <li>a des variables globales internes.</li></ul>
 */
public class GWDFWIN_EditCategories extends WDFenetre
{
	/**
	 * Sous-description du champ [LOOP_Category].
	 */
	class GWDLOOP_Category extends WDZoneRepetee
	{
		/**
		 * Sous-description de l'attribut de zone répétée [ATT_Category].
		 */
		class GWDATT_Category extends WDAttributZR
		{
			/**
			 * Links this column to the value of STC_Category, so writing a category name into the
			 * column of a row sets the text of that row's label.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Category");
				// mWD_STC_Category is already constructed here, because the looper's field
				// initialisers run before initialiserSousObjets calls this method.
				setChampAssocie(mWD_STC_Category);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Sous-description de l'attribut de zone répétée [ATT_CategoryID].
		 */
		class GWDATT_CategoryID extends WDAttributZR
		{
			/**
			 * No field is linked to this column, so the id stays hidden in each row. The edit
			 * button and selectionLigne both read it.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_CategoryID");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Sous-description de l'attribut de zone répétée [ATT_EditVisible].
		 */
		class GWDATT_EditVisible extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_EditVisible");
				setChampAssocie(mWD_BTN_Edit);
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Sous-description du champ [BTN_Edit].
		 */
		class GWDBTN_Edit extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(2814269049105192870L);
				setChecksum("1163454864");
				setNom("BTN_Edit");
				setType(4);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setNavigable(true);
				setEtatInitial(0);
				// Placed at x 238, just past the label, which starts at x 8 and is 229 wide (8 +
				// 229 = 237). The 40-wide button therefore ends at x 278 inside the 320-wide row.
				setPositionInitiale(238,5);
				setTailleInitiale(40,30);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(4,1000,1000,1000,1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(2);
				setPresenceLibelle(false);
				setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Pict_Modify_16_5@dpi160.png",0,1,1,null,null,null);
				setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,8421504);
				setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,8421504);
				setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15255216,4,4,1,1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,14869218,4,4,1,1));
				setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},8,8,8,8);
				setImageFond("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8",1,0,1,1);
				activerEcoute();
				terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The child window opens only when a category with this id is found; otherwise the
				// click does nothing, with no message. It receives the row's category id as its only
				// parameter.
				if ( WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("category"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"), 
					mWD_ATT_CategoryID).getBoolean() ) {
					// The child gets the id as its only parameter. When it closes,
					// fermetureFenetreFille on the window reloads the looper, so the list matches
					// the file again.
					WDAPIFenetre.ouvreFille( GWDPMY_Password_Manager.ms_Project.mWD_WIN_ModifyCategory, new WDObjet[] { mWD_ATT_CategoryID } );
				} // if
			}
			
			@Override
			public void activerEcoute()
			{
				// Only the click listener is enabled, so taps on the button reach
				// clicSurBoutonGauche above.
				activerEcouteurClic();
			}
		}
		
		/**
		 * Sous-description du champ [STC_Category].
		 */
		class GWDSTC_Category extends WDLibelle
		{
			/**
			 * Read-only label that shows the category name of each row. fWD_displayLOOP fills it
			 * through ATT_Category, and its "Category" caption is only the design-time text.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				setQuid(2814269049105127334L);
				setChecksum("1163388872");
				setNom("STC_Category");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Category");
				setNote("","");
				setEtatInitial(0);
				setPositionInitiale(8,2);
				setTailleInitiale(229,36);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto Condensed",-9.0,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		// Attibuts associés aux colonnes de la zone répétée.
		public GWDATT_Category mWD_ATT_Category = new GWDATT_Category();
		public GWDATT_CategoryID mWD_ATT_CategoryID = new GWDATT_CategoryID();
		public GWDATT_EditVisible mWD_ATT_EditVisible = new GWDATT_EditVisible();
		
		// Champs associés à la zone répétée.
		public GWDSTC_Category mWD_STC_Category = new GWDSTC_Category();
		public GWDBTN_Edit mWD_BTN_Edit = new GWDBTN_Edit();
		
		/**
		 * Sets up the columns before the fields. The attributes only store references to the field
		 * objects, which already exist as field initialisers, so this order is safe.
		 * creerAttributAuto runs last, once every declared column and field is registered.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Initialisation des attributs de colones.
			mWD_ATT_Category.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Category);
			mWD_ATT_CategoryID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CategoryID);
			mWD_ATT_EditVisible.initialiserObjet();
			ajouterAttributZR(mWD_ATT_EditVisible);
			
			// Initialisation des colonnes constituée de champs.
			mWD_STC_Category.initialiserObjet();
			ajouterChamp("STC_Category", mWD_STC_Category);
			mWD_BTN_Edit.initialiserObjet();
			ajouterChamp("BTN_Edit", mWD_BTN_Edit);
			
			// Initialisation des attributs automatiques.
			creerAttributAuto();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			// Each row is 320 wide and 40 high, which matches setParamAffichage below.
			setRectCompPrincipal(0,0,320,40);
			setQuid(2814269049104865190L);
			setChecksum("1163139040");
			setNom("LOOP_Category");
			setType(30);
			setLibelle("Looper");
			setMenuContextuelSysteme();
			setNote("","");
			setNavigable(true);
			setEtatInitial(0);
			// y 103 puts the looper below the input area. EDT_Text ends at 50 + 42 = 92 and
			// BTN_New ends at 56 + 30 = 86. The initial height of 0 together with anchoring lets
			// the looper grow with the window.
			setPositionInitiale(0,103);
			setTailleInitiale(320,0);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000);
			setNumTab(3);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,1,320,40);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0,"",true,false,"",true,false);
			setRecyclageChamp(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2171169,creerPolice_GEN("Roboto Condensed",-9.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,1,1),0,0,0,0);
			setStyleSeparateurVerticaux(false,-1);
			setStyleSeparateurHorizontaux(1,-1);
			setDessinerLigneVide(false);
			setCouleurCellule(-1,-1,2171169,16098626);
			setImagePlusMoins("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDContexte.getMaFenetre().setValeurRenvoyee(mWD_ATT_CategoryID);
			WDAPIFenetre.ferme();
		}
		
		@Override
		public void activerEcoute()
		{
			// Enables the selection listener so that row taps reach selectionLigne.
			activerEcouteurSelection();
		}
	}
	

	

	
	/**
	 * Sous-description du champ [BTN_New].
	 */
	class GWDBTN_New extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2814269049105323942L);
			setChecksum("1163585936");
			setNom("BTN_New");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(262,56);
			setTailleInitiale(40,30);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4,1000,1000,1000,1000);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\plus2.png",0,2,1,null,null,null);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,8421504);
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,8421504);
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15255216,4,4,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,14869218,4,4,1,1));
			setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * Tries to add a category named after EDT_Text. An empty name or a name already in the
		 * file only shows a toast and leaves the window open. Only a successful add closes it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if ( mWD_EDT_Text.opEgalSouple("") == false ) {
				// Looks up categoryname with the typed text. A hit means the name is taken, so
				// nothing is written.
				if ( WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("category"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("categoryname"), 
					mWD_EDT_Text).getBoolean() ) {
					WDAPIToast.toastAffiche("This category already exists");
				}
				else {
					// Clears the record buffer first, so that values left by the search just above
					// or by an earlier browse of the file are not written into the new record.
					WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("category"));
					WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname").setValeur(mWD_EDT_Text);
					WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("category"));
					// The return value is the categoryid field of the buffer that hAjoute has just
					// written, so the opener receives the id of the new category.
					WDContexte.getMaFenetre().setValeurRenvoyee(WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryid"));
					WDAPIFenetre.ferme();
				} // if
			} // if
			else {
				WDAPIToast.toastAffiche( "Enter the name of the category to add" );
			} // else
		}
		
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Sous-description du champ [EDT_Text].
	 */
	class GWDEDT_Text extends WDChampSaisieSimple
	{
		/**
		 * Input for the name of a new category. The hint "<new category>" shows while it is empty,
		 * and BTN_New reads its value directly.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setRectLibelle(0,2,2,38);
			setRectCompPrincipal(2,2,292,38);
			setQuid(2814269049105258406L);
			setChecksum("1163519488");
			setNom("EDT_Text");
			setType(20001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(12,50);
			setTailleInitiale(294,42);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setEllipse(0);
			setIndication("<new category>");
			setNumTab(1);
			setModeAscenseur(2, 2);
			// The existing text is cleared automatically when input starts.
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setRetraitGauche(2);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,1,5));
			setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [STC_Select_the_category_to].
	 */
	class GWDSTC_Select_the_category_to extends WDLibelle
	{
		/**
		 * Instruction text above the input. Its font depends on the window's current layout.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2814269049105389478L);
			setChecksum("1163651016");
			setNom("STC_Select_the_category_to");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Select the category to associate with the password or enter a new category.");
			setNote("","");
			setEtatInitial(0);
			setPositionInitiale(15,2);
			setTailleInitiale(291,46);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,500,1000);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			// Applies the font of the current layout during setup, because this label gets its
			// style only through appliquerAgencement.
			appliquerAgencement(GWDFWIN_EditCategories.this.getIndexAgencement());
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}
		
		// Style du libellé selon l'agencement courant.
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			// Layout 0 uses Roboto at size 8 and layout 1 uses Roboto Condensed at size 7. Any
			// other index keeps whatever style the base class set.
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement) {
				
				case 0 :
					super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504);
					break;
					
				case 1 :
					super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto Condensed",-7.0,0),3,0,8421504);
					break;
					
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Actionbar associée à la fenêtre courante.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Action bar of the window. It shows a left button with the lock image, while the right
		 * button is disabled.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("","");
			setParamBoutonGauche(true,1,"","D:\\My WinDev Mobile Dev 22\\MY Password Manager\\lock.png");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(16777215,15963681,true);
			setImageFond("");
			terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
    		// A tap on the left button opens an info box with the text "click".
    		super.clicSurBoutonGauche();
    		WDAPIDialogue.info( "click" );
		}
	}
	
	/**
	 * These stay null until creerChamps creates them, and initialiserObjet dereferences each of
	 * them.
	 */
	public GWDLOOP_Category mWD_LOOP_Category;
	public GWDEDT_Text mWD_EDT_Text;
	public GWDBTN_New mWD_BTN_New;
	public GWDSTC_Select_the_category_to mWD_STC_Select_the_category_to;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	

	public void fWD_displayLOOP() {
		initExecProcLocale("DisplayLOOP");
		try {
			// Clearing first keeps repeated calls, on open and after each child window closes,
			// from adding duplicate rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Category);
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Category, new WDObjet[] {new WDChaineU("<none>"), new WDEntier(0), new WDBooleen(false)});

			IWDParcours p = null;
			try {
				// Browses every record of the category file. Inside the loop the file's fields
				// hold the current record, which is why the name and id are read straight from
				// them.
				p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("category"), null, true);
				while (p.testParcours()) {
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Category, new WDObjet[] {
						WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname"), 
						WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryid"), 
						new WDBooleen(true)
					});
				} // while
			} // try
			finally {
				// Ends the browse even if adding a row throws, and the outer finally closes the
				// local procedure context that initExecProcLocale opened.
				if ( p != null ) p.finParcours();
			} // finally
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Runs when the window opens and fills the looper from the file.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam)
	{
		super.declarerGlobale( WD_tabParam );
		if ( WD_tabParam != null ) {
			final int taille = WD_tabParam.length;
		}
		fWD_displayLOOP() ;
	}

	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Called when a child window such as WIN_ModifyCategory closes. The list is reloaded so that
	 * changes made there appear.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		fWD_displayLOOP() ;
	}

	
	/**
	 * Only creates the objects. Setting them up and registering them happens in initialiserObjet,
	 * which relies on them already existing.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LOOP_Category = new GWDLOOP_Category();
		mWD_EDT_Text = new GWDEDT_Text();
		mWD_BTN_New = new GWDBTN_New();
		mWD_STC_Select_the_category_to = new GWDSTC_Select_the_category_to();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	@Override
	public void activerEcoute()
	{

	}
	
	/**
	 * Declares two layouts and then applies the current one. appliquerAgencement below turns the
	 * layout index into a window size.
	 */
	@Override
	public void initialiserObjet()
	{
		// Définition des agencements de la fenêtre.
		declarerAgencement(0x40, 0x140, 0x1cc, 0x1e0, 0x320, 0xf0, 0x00);
		declarerAgencement(0x80, 0x140, 0x1a0, 0x140, 0x1e0, 0xa0, 0x00);
		
		super.setQuid(2814269049104799654L);
		super.setChecksum("1167979833");
		setNom("WIN_EditCategories");
		setType(1);
		setMenuContextuelSysteme();
		setNote("","");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		appliquerAgencement( getIndexAgencement() );
		setTitre("Categories");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each field is initialised before it is registered under its name. The action bar goes
		// through ajouterActionBar instead of ajouter.
		mWD_LOOP_Category.initialiserObjet();
		ajouter("LOOP_Category", mWD_LOOP_Category);
		mWD_EDT_Text.initialiserObjet();
		ajouter("EDT_Text", mWD_EDT_Text);
		mWD_BTN_New.initialiserObjet();
		ajouter("BTN_New", mWD_BTN_New);
		mWD_STC_Select_the_category_to.initialiserObjet();
		ajouter("STC_Select_the_category_to", mWD_STC_Select_the_category_to);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar( mWD_ACTB_ActionBar );
		terminerInitialisation();
	}
	
	/**
	 * Layout 0 gives a 320 x 460 window and layout 1 a 320 x 416 window. Any other index keeps the
	 * size set by the base class.
	 */
	@Override
	public void appliquerAgencement(int indiceAgencement)
	{
		super.appliquerAgencement(indiceAgencement);
		switch (indiceAgencement) {
				
			case 0 :
				super.setTailleInitiale(320,460);
				break;
				
			case 1 :
				super.setTailleInitiale(320,416);
				break;
				
		}
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	
	/**
	 * Template name that matches the Material Design Blue images used by the fields.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	
	/**
	 * Activité contenant la fenêtre "WIN_EditCategories".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
    	/**
    	 * The activity shows the single window instance held by the project object, not a new
    	 * instance of its own.
    	 */
    	@Override
    	protected WDFenetre getFenetre()
    	{
    		return GWDPMY_Password_Manager.ms_Project.mWD_WIN_EditCategories;
    	}
	}


}
