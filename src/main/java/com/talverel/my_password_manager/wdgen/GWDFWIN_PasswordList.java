/*
 * Runs the main window of a password manager: it asks for or defines a master password, then lists
 * the stored passwords from the query qry_viewpassword in a looper. The window shows one plane at
 * a time, and the controls say which is which: plane 3 holds the define-password internal window,
 * plane 2 the enter-password one, plane 1 the looper with its empty-result group, and plane 4 the
 * help slides. fWD_changePlane does every switch. Startup, password callbacks, closing a child
 * window and app deactivation all go through it, and it rebuilds the list before planes 1 and 4
 * appear. The globals gsSearchFilter, gbFavorites and gaaCategoryFilter become query parameters in
 * fWD_refreshList. gnAutolockFrequency arms system timer 1, which runs _AutoLock to close the
 * window, and handlers stop that timer before opening a child window.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIActionBar;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFWIN_PasswordList extends WDFenetre
{
  /**
   * Left sliding panel. It shows the internal window IW_SlidingMenuList, and the filter code calls
   * its RefreshFilterArea and ReinitializeFilter procedures by name through
   * getMaFenetreCoulissanteGauche.
   */
  class GWDWIN_PasswordList_LeftSliding extends WDSlidingMenu
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setFenetreInterne("IW_SlidingMenuList");
      super.setParamSlidingMenu(0,true,0);
      super.terminerInitialisation();
    }
  }
  /**
   * Right sliding panel showing the internal window IW_About. It is set up like the left panel
   * except for the last setParamSlidingMenu argument.
   */
  class GWDWIN_PasswordList_RightSliding extends WDSlidingMenu
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setFenetreInterne("IW_About");
      super.setParamSlidingMenu(0,true,1);
      super.terminerInitialisation();
    }
  }
  /**
   * Action-bar menu holding the Find, Parameters and OK options. fWD_changePlane toggles their
   * visibility so each plane offers only the options that apply to it.
   */
  class GWDM_Menu extends WDMenuPrincipal
  {
    public GWDM_Menu()
    {
      super();
    }

    /**
     * The option fields are built with the menu, but they are configured only when
     * initialiserSousObjets runs. Their setNumero values 1, 2 and 3 match the order in which they
     * are added.
     */
    public GWDMOPT_Search mWD_OPT_Search = new GWDMOPT_Search(true);
    public GWDMOPT_Parameters mWD_OPT_Parameters = new GWDMOPT_Parameters(true);
    public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);

    /**
     * Each option must be initialized, which binds it to this window and menu, before it is added.
     * The add order Search, Parameters, OK matches their numbers.
     */
    @Override
    public void initialiserSousObjets()
    {
      mWD_OPT_Search.initialiserObjet();
      super.ajouterMenu( mWD_OPT_Search);

      mWD_OPT_Parameters.initialiserObjet();
      super.ajouterMenu( mWD_OPT_Parameters);

      mWD_OPT_OK.initialiserObjet();
      super.ajouterMenu( mWD_OPT_OK);

    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis()) ;
      super.setQuid(2814269027602040025L) ;
      super.setNom("_Menu") ;
      super.setType(40001) ;
      super.setStyleOptionRepos(-150994944,-16777215,GWDFWIN_PasswordList.this.creerPolice_GEN("Tahoma",-11d,0));
      super.setStyleOptionSurvol(-150994944,-16777215,GWDFWIN_PasswordList.this.creerPolice_GEN("Tahoma",-11d,0));

      // The window's listeners are activated before the sub-options are built, so the menu exists
      // before any option registers its selection listener.
      GWDFWIN_PasswordList.this.activerEcoute();
      initialiserSousObjets();
    }

    /**
     * OK option that submits the typed master password. fWD_changePlane makes it visible only on
     * plane 2, and only when the authentication mode is "pwd".
     */
    class GWDMOPT_OK extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
    {
      public GWDMOPT_OK(boolean bVisible)
      {
        super(bVisible,true);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis()) ;    
        super.setConteneurMenu(GWDM_Menu.this) ;
        super.setQuid(2814269027602236633L) ;
        super.setNom("OPT_OK") ;
        super.setType(40001) ;
        super.setLibelle("OK");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);    
        super.setNumero(3);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(0);
        activerEcoute();
      }

      /**
       * Hides the soft keyboard, then passes the EDT_MainPassword element of the enter-password
       * internal window directly to fWD_bcTypeMainPassword, just as that internal window's own
       * callback would.
       */
      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu() ;
        WDAPIDivers.clavierVisible(false) ;
        fWD_bcTypeMainPassword(mWD_IWC_InputPassword.getElement("mWD_EDT_MainPassword")) ;
      }
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
    }

    /**
     * Parameters option. It opens the Parameters window as a child of this one.
     */
    class GWDMOPT_Parameters extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
    {
      public GWDMOPT_Parameters(boolean bVisible)
      {
        super(bVisible,true);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis()) ;    
        super.setConteneurMenu(GWDM_Menu.this) ;
        super.setQuid(2814269027602171097L) ;
        super.setNom("OPT_Parameters") ;
        super.setType(40001) ;
        super.setLibelle("Parameters");
        super.setEtat(0);
        super.setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Images\\parameter@DPI160.png");
        super.setVisible(true);
        super.setCochee(false);    
        super.setNumero(2);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      /**
       * Stops auto-lock timer 1 first, so the lock cannot close this window while the child is
       * open. fermetureFenetreFille re-arms the timer when the child closes.
       */
      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu() ;
        WDAPITimer.finTimerSys(1) ;
        WDAPIFenetre.ouvreFille(GWDPMY_Password_Manager.ms_Project.mWD_WIN_Parameters) ;
      }
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
    }

    /**
     * Find option, which reveals the action bar's search field; typing in it lands in
     * GWDACTB_ActionBar.modifRecherche.
     */
    class GWDMOPT_Search extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
    {
      public GWDMOPT_Search(boolean bVisible)
      {
        super(bVisible,true);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis()) ;    
        super.setConteneurMenu(GWDM_Menu.this) ;
        super.setQuid(2814269027602105561L) ;
        super.setNom("OPT_Search") ;
        super.setType(40001) ;
        super.setLibelle("Find");
        super.setEtat(0);
        super.setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Images\\search@DPI160.png");
        super.setVisible(true);
        super.setCochee(false);    
        super.setNumero(1);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      /**
       * Selecting Find counts as user activity, so the auto-lock timer is re-armed before the
       * search field is shown with an empty initial text.
       */
      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu() ;
        fWD_initializeAutoLock() ;
        WDAPIActionBar.actionBarRechercheVisible(true, "") ;
      }
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
    }
  }
  /**
   * Action bar with a left (lock icon) button and a search field. Its left button acts according
   * to the current plane, and its search text drives the list filter.
   */
  class GWDACTB_ActionBar extends WDActionBar
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis()) ;    
      super.setNom("ACTB_ActionBar") ;

      super.setNote("","");    
      super.setParamBoutonGauche(true,0,"","D:\\My WinDev Mobile Dev 22\\MY Password Manager\\lock.png");
      super.setParamBoutonDroit(false,0,"","");
      super.setStyleActionBar(16777215, 15963681, true);
      super.setImageFond("");
      super.setParamRecherche(false);
      super.terminerInitialisation();
    }

    /**
     * Decides what the left button does from the plane currently shown. On plane 3 it re-enters
     * plane 3, which clears the define-password form. On planes 1 and 4 it opens the left sliding
     * panel. On plane 2 it does nothing. On any other plane it closes the window.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche() ;
      // Reads the plane from the current-window context rather than from a field, so it always
      // reflects the last fWD_changePlane call.
      WDObjet wdPlanActuel = WDContexte.getMaFenetre().getPlan() ;
      if (wdPlanActuel.opEgal(3))
      {
        // Going through fWD_changePlane rather than setPlan resets the define-password internal
        // window's controls and callback.
        fWD_changePlane(new WDEntier(3)) ;
      }
      else if (wdPlanActuel.opEgal(1))
      {
        WDAPIFenetre.fenCoulissanteVisible(0,true) ;
      }
      else if (wdPlanActuel.opEgal(4))
      {
        WDAPIFenetre.fenCoulissanteVisible(0,true) ;
      }
      else if (wdPlanActuel.opEgal(2))
      {
      }
      else
      {
        // Reached only for a plane value other than 1 to 4.
        WDAPIFenetre.ferme() ;
      }
    }

    /**
     * Called whenever the search text changes. It records activity by re-arming auto-lock, stores
     * the text as the search filter and re-runs the query at once, so each keystroke refreshes the
     * list.
     */
    @Override
    public void modifRecherche()
    {
      super.modifRecherche() ;
      fWD_initializeAutoLock() ;
      // An empty search text is stored as "", which fWD_refreshList turns into a NULL pcontains
      // parameter.
      vWD_gsSearchFilter.setValeur(getValeurRecherche()) ;
      fWD_refreshList() ;
    }
  }
  /**
   * Button shown with STC_None when the filter matches no password. It clears the filter and
   * rebuilds the list.
   */
  class GWDBTN_Delete_the_filter_and_display_all_the_passwords extends WDBouton
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      // Joining GR_NONE lets fWD_refreshList show or hide this button together with STC_None in a
      // single setVisible call. This is why mWD_GR_NONE must be initialized before this button.
      super.setGroupe(mWD_GR_NONE);
      super.setQuid(2814269027601712345L);
      super.setChecksum("1134810814");
      super.setNom("BTN_Delete_the_filter_and_display_all_the_passwords");
      super.setType(4);
      super.setLibelle("Delete the filter and display all the passwords");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(12,96);
      super.setTailleInitiale(297,50);
      super.setPlan(1);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(5,1000,1000,500,500);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("",0,2,1,null,null,null);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8d,0),0,8421504);
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8d,0),0,8421504);
      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8d,0),0,8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15255216,4,4,1,1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,14869218,4,4,1,1));
      super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    /**
     * The filter is reset inside the left sliding panel, by calling its ReinitializeFilter
     * procedure. fWD_refreshDisplay then re-syncs the category filter and re-runs the query with
     * the reset values.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche() ;
      WDAppelContexte.getContexte();
      WDContexte.getMaFenetreCoulissanteGauche().invoquerMethode("ReinitializeFilter",null) ;
      fWD_refreshDisplay() ;
    }
  }
  /**
   * Looper listing one row per query record. It is filled by fWD__FillLooper, and rows are grouped
   * under break headers by the first letter of the password caption.
   */
  class GWDLOOP_Password extends WDZoneRepetee
  {
    /**
     * Caption attribute: the first value of each added row, shown in STC_Password. It has no file
     * link, because fWD__FillLooper composes it from two columns.
     */
    class GWDATT_Caption extends WDAttributZR
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Caption");
        super.setChampAssocie(mWD_STC_Password);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDLOOP_Password.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    /**
     * First-letter attribute, linked to the query column firstpasswordletter and shown in the
     * break header's STC_To. It is also the break key declared in initialiserSousObjets.
     */
    class GWDATT_FirstLetter extends WDAttributZR
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_FirstLetter");
        super.setLiaisonFichier("qry_viewpassword","firstpasswordletter") ;
        super.setChampAssocie(mWD_BRK_BreakHeader1.mWD_STC_To);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDLOOP_Password.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    /**
     * Holds the record's passwordid for each row without showing it in any control. selectionLigne
     * passes it to the password form to choose the record.
     */
    class GWDATT_PasswordID extends WDAttributZR
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_PasswordID");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDLOOP_Password.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    /**
     * Image attribute linked to the query column picto and shown in IMG_Picto.
     */
    class GWDATT_Image extends WDAttributZR
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Image");
        super.setLiaisonFichier("qry_viewpassword","picto") ;
        super.setChampAssocie(mWD_IMG_Picto);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDLOOP_Password.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    
    public GWDLOOP_Password()
    {
      super();
    }

    /**
     * The attribute fields are declared in the order Caption, FirstLetter, PasswordID, Image. Rows
     * added by fWD__FillLooper supply their values positionally in this same order.
     */
    public GWDATT_Caption mWD_ATT_Caption = new GWDATT_Caption();
    public GWDATT_FirstLetter mWD_ATT_FirstLetter = new GWDATT_FirstLetter();
    public GWDATT_PasswordID mWD_ATT_PasswordID = new GWDATT_PasswordID();
    public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();
    public GWDBRK_BreakHeader1 mWD_BRK_BreakHeader1 = new GWDBRK_BreakHeader1();
    public GWDBRK_BreakFooter1 mWD_BRK_BreakFooter1 = new GWDBRK_BreakFooter1();
    public GWDIMG_Picto mWD_IMG_Picto = new GWDIMG_Picto();
    public GWDSTC_Password mWD_STC_Password = new GWDSTC_Password();
    
    
    /**
     * Attributes must be registered in the same order as the values in zoneRepeteeAjouteLigne.
     * Swapping two of them would show, for example, the id as the caption.
     */
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_ATT_Caption.initialiserObjet();
      super.ajouterAttributZR( mWD_ATT_Caption);
      mWD_ATT_FirstLetter.initialiserObjet();
      super.ajouterAttributZR( mWD_ATT_FirstLetter);
      mWD_ATT_PasswordID.initialiserObjet();
      super.ajouterAttributZR( mWD_ATT_PasswordID);
      mWD_ATT_Image.initialiserObjet();
      super.ajouterAttributZR( mWD_ATT_Image);

      mWD_BRK_BreakHeader1.initialiserObjet();
      mWD_BRK_BreakFooter1.initialiserObjet();

      mWD_IMG_Picto.initialiserObjet();
      super.ajouterChamp("IMG_Picto", mWD_IMG_Picto);

      mWD_STC_Password.initialiserObjet();
      super.ajouterChamp("STC_Password", mWD_STC_Password);

      creerAttributAuto();
      // The header and footer breaks fire on changes of ATT_FirstLetter. A new header starts when
      // a row's letter differs from the previous row's, so the grouping needs rows ordered by that
      // letter.
      super.declarerLiaisonRupture( mWD_BRK_BreakHeader1, mWD_BRK_BreakFooter1, "ATT_FirstLetter");
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis()) ;
      super.setRectCompPrincipal(0, 0, 320, 44);
      super.setQuid(2814269027600794841L);
      super.setChecksum("1133905166");
      super.setNom("LOOP_Password");
      super.setType(30);
      super.setLibelle("Looper");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(320,460);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setNumTab(1);
      super.setModeAscenseur(1,1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0,1,317,44);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(true,null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0,"",true,false,"",true,false);
      super.setRecyclageChamp(false);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,4,4,1,1),0,0,0,0);
      super.setStyleSeparateurVerticaux(false,-1);
      super.setStyleSeparateurHorizontaux(0,-1);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(-1,-1,2171169,16098626);
      super.setImagePlusMoins("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\Templates\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurSelection();
    }

    /**
     * Opening a row stops auto-lock timer 1 and opens the password form as a child, passing the
     * selected row's PasswordID attribute. fermetureFenetreFille restores the timer and plane
     * afterwards.
     */
    @Override
    public void selectionLigne()
    {
      super.selectionLigne() ;
      WDAPITimer.finTimerSys(1) ;
      WDAPIFenetre.ouvreFille(GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordForm,new WDObjet[] { mWD_ATT_PasswordID});
    }
    /**
     * Footer break. It is created hidden, so only the header marks each letter group.
     */
    class GWDBRK_BreakFooter1 extends WDRuptureZR
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setZoneRepetee(GWDLOOP_Password.this);
        super.setNom("BRK_BreakFooter1");
        super.setHauteur(20);
        super.setVisibleInitial(false);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15198183,6776679,15395562,4,4,1,1));
        super.terminerInitialisation();
      }
    }
    /**
     * Header break shown above each first-letter group. Its STC_To label displays the group's
     * letter.
     */
    class GWDBRK_BreakHeader1 extends WDRuptureZR
    {
      class GWDSTC_To extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
          super.setQuid(2814269027601188057L);
          super.setChecksum("1134286070");
          super.setNom("STC_To");
          super.setType(3);
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("A");
          super.setNote("","");
          super.setEtatInitial(0);
          super.setPositionInitiale(41,0);
          super.setTailleInitiale(261,40);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(1);
          super.setLiaisonFichier("qry_viewpassword","firstpasswordletter");
          super.setTailleMin(0,0);
          super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(1);
          super.setAncrageInitial(8,1000,1000,1000,1000);
          super.setEllipse(0);
          super.setTauxParallaxe(0,0);
          super.setPresenceLibelle(true);
          super.setStyleLibelle(15963681,-1,creerPolice_GEN("Roboto Condensed",-12d,1),3,0,8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,4,4,1,1),0,0,0, 0);
          activerEcoute();
          super.terminerInitialisation();
        }
  
        @Override
        public void activerEcoute()
        {
        }
      }

      public GWDSTC_To mWD_STC_To = new GWDSTC_To();
      public GWDBRK_BreakHeader1()
      {
        super() ;
      }

      /**
       * The header's label must be initialized and added before terminerInitialisation in
       * initialiserObjet, which is why initialiserSousObjets is called there explicitly.
       */
      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_STC_To.initialiserObjet();
        super.ajouterChamp("STC_To", mWD_STC_To);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setZoneRepetee(GWDLOOP_Password.this);
        super.setNom("BRK_BreakHeader1");
        super.setHauteur(20);
        super.setVisibleInitial(true);
        super.setToujoursVisible(false);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15198183,6776679,15395562,4,4,1,1));
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
    /**
     * Per-row pictogram image whose value comes from the query column picto through ATT_Image.
     */
    class GWDIMG_Picto extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
        super.setQuid(2814269027601319129L);
        super.setChecksum("1134419422");
        super.setNom("IMG_Picto");
        super.setType(30001);
        super.setLibelle("Pictogram");
        super.setMenuContextuelSysteme();
        super.setNote("","");
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(7,7);
        super.setTailleInitiale(30,30);
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setLiaisonFichier("qry_viewpassword","picto");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(0,1000,1000,1000,1000);
        super.setTransparence(1);
        super.setParamImage(10,0,true,100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        super.setPCodeMultitouch(false);
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1,1,false,300,true,false);
        super.setAnimationInitiale(false);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0, 0);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
      }
    }
    /**
     * Per-row caption label filled from ATT_Caption, for example "Mail(bob)" as composed in
     * fWD__FillLooper.
     */
    class GWDSTC_Password extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
        super.setQuid(2814269027601384665L);
        super.setChecksum("1134482678");
        super.setNom("STC_Password");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Caption");
        super.setNote("","");
        super.setEtatInitial(0);
        super.setPositionInitiale(41,7);
        super.setTailleInitiale(263,30);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(8,1000,1000,1000,1000);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto Condensed",-9d,0),3,0,8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0, 0);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
      }
    }
  }
  /**
   * Container on plane 3 for the internal window IW_DefineGeneralPassword, where the first master
   * password is chosen. fWD_changePlane sets its gsDefinitionCallback before showing it.
   */
  class GWDIWC_DefineGeneralPassword extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601515737L);
      super.setChecksum("1134626518");
      super.setNom("IWC_DefineGeneralPassword");
      super.setType(31);
      super.setLibelle("");
      super.setNote("","");
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(320,460);
      super.setValeurInitiale("");
      super.setPlan(3);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setNumTab(5);
      super.setAltitude(3);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setPersistant(false);
      super.setFenetreInterne("IW_DefineGeneralPassword");
      super.setTauxParallaxe(0,0);
      super.setCouleurTexteAutomatique(-16777215);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0, 0);
      super.setParamAnimationChamp(25,26,300);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

    @Override
    protected boolean isAvecAscenseurAuto()
    {
      return false;
    }

    protected boolean isBalayageVertical()
    {
      return false;
    }
  }
  /**
   * Container on plane 2 for the internal window IW_InputGeneralPassword. fWD_changePlane gives it
   * the callback name, and the OK option reads its EDT_MainPassword element.
   */
  class GWDIWC_InputPassword extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601450201L);
      super.setChecksum("1134560982");
      super.setNom("IWC_InputPassword");
      super.setType(31);
      super.setLibelle("");
      super.setNote("","");
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(320,460);
      super.setValeurInitiale("");
      super.setPlan(2);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setNumTab(4);
      super.setAltitude(2);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setPersistant(false);
      super.setFenetreInterne("IW_InputGeneralPassword");
      super.setTauxParallaxe(0,0);
      super.setCouleurTexteAutomatique(-16777215);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0, 0);
      super.setParamAnimationChamp(25,26,300);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

    @Override
    protected boolean isAvecAscenseurAuto()
    {
      return false;
    }

    protected boolean isBalayageVertical()
    {
      return false;
    }
  }
  /**
   * Floating add button, shown on both plane 1 and plane 4, that opens the password form for a new
   * entry.
   */
  class GWDBTN_New extends WDBouton
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601581273L);
      super.setChecksum("1134679742");
      super.setNom("BTN_New");
      super.setType(4);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(250,388);
      super.setTailleInitiale(56,56);
      super.setPlans(new int[] {1,4});
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(5,1000,1000,1000,1000);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\plus1.png?E5",0,2,5,null,null,null);
      super.setStyleLibelleRepos(2171169,creerPolice_GEN("Trebuchet MS",-19d,0),0,8421504);
      super.setStyleLibelleSurvol(2171169,creerPolice_GEN("Trebuchet MS",-19d,0),0,8421504);
      super.setStyleLibelleEnfonce(2171169,creerPolice_GEN("Trebuchet MS",-19d,0),0,8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,15963681,7542272,15963681,4,4,1,1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,15963681,7542272,15963681,4,4,1,1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,15963681,7542272,16098626,4,4,1,1));
      super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
      super.setImageFond("",1,0,1,1);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    /**
     * Stops auto-lock timer 1, puts the button in state 4 while the form is open, and passes 0 as
     * the password id to the same form that rows open with their real id. fermetureFenetreFille
     * resets the state to 0.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche() ;
      WDAPITimer.finTimerSys(1) ;
      setEtat(4);
      WDAPIFenetre.ouvreFille(GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordForm,new WDObjet[] {new WDEntier(0)});
    }
  }
  /**
   * Message label in GR_NONE, created hidden. fWD_refreshList shows it with the reset-filter
   * button when the query returns no record.
   */
  class GWDSTC_None extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_NONE);
      super.setQuid(2814269027601646809L);
      super.setChecksum("1134744822");
      super.setNom("STC_None");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("No password corresponds to the selected filter");
      super.setNote("","");
      super.setEtatInitial(0);
      super.setPositionInitiale(12,31);
      super.setTailleInitiale(297,60);
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(false);
      super.setAltitude(5);
      super.setAncrageInitial(5,1000,1000,500,500);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8d,0),3,0,8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Decorative image on plane 4, placed at a negative y so it starts above the visible area.
   */
  class GWDIMG_MenuBorder extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601777881L);
      super.setChecksum("1134878174");
      super.setNom("IMG_MenuBorder");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(14,-40);
      super.setTailleInitiale(35,35);
      super.setValeurInitiale("");
      super.setPlan(4);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(0,1000,1000,1000,1000);
      super.setTransparence(1);
      super.setParamImage(6,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Second plane-4 decorative image, placed the same way as IMG_MenuBorder but at x 230.
   */
  class GWDIMG_MagnifierBorder extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601843417L);
      super.setChecksum("1134943710");
      super.setNom("IMG_MagnifierBorder");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(230,-40);
      super.setTailleInitiale(35,35);
      super.setValeurInitiale("");
      super.setPlan(4);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(0,1000,1000,1000,1000);
      super.setTransparence(1);
      super.setParamImage(6,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Third plane-4 decorative image, at x 260 with the same size and style as the other two.
   */
  class GWDIMG_BorderParam extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601908953L);
      super.setChecksum("1135009246");
      super.setNom("IMG_BorderParam");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(260,-40);
      super.setTailleInitiale(35,35);
      super.setValeurInitiale("");
      super.setPlan(4);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(0,1000,1000,1000,1000);
      super.setTransparence(1);
      super.setParamImage(6,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,0,1),0,0,0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Slide container on plane 4. It starts with no internal window; declarerGlobale adds three
   * IW_SlideHelp pages and displays them.
   */
  class GWDIWC_HelpNewFeatures extends WDChampFenetreInterneExt
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFWIN_PasswordList.this.getWDFenetreThis());
      super.setQuid(2814269027601974489L);
      super.setChecksum("1135085270");
      super.setNom("IWC_HelpNewFeatures");
      super.setType(31);
      super.setLibelle("");
      super.setNote("","");
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(320,330);
      super.setValeurInitiale("");
      super.setPlan(4);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setNumTab(6);
      super.setAltitude(10);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setPersistant(false);
      super.setFenetreInterne("");
      // Recycling after 3 windows matches the three help slides added in declarerGlobale.
      super.setNbFenetreAvantRecyclage(3);
      super.setTauxParallaxe(0,0);
      super.setCouleurTexteAutomatique(-16777215);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0, 0);
      super.setParamAnimationChamp(25,26,300);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

    @Override
    protected boolean isAvecAscenseurAuto()
    {
      return false;
    }

    @Override
    protected boolean isBalayageVertical()
    {
      return false;
    }
  }

  /**
   * Group holding STC_None and the reset-filter button. fWD_refreshList toggles it as one unit,
   * opposite to the looper.
   */
  public WDGroupe mWD_GR_NONE;
  public GWDLOOP_Password mWD_LOOP_Password;
  public GWDIWC_InputPassword mWD_IWC_InputPassword;
  public GWDIWC_DefineGeneralPassword mWD_IWC_DefineGeneralPassword;
  public GWDBTN_New mWD_BTN_New;
  public GWDSTC_None mWD_STC_None;
  public GWDBTN_Delete_the_filter_and_display_all_the_passwords mWD_BTN_Delete_the_filter_and_display_all_the_passwords;
  public GWDIMG_MenuBorder mWD_IMG_MenuBorder;
  public GWDIMG_MagnifierBorder mWD_IMG_MagnifierBorder;
  public GWDIMG_BorderParam mWD_IMG_BorderParam;
  public GWDIWC_HelpNewFeatures mWD_IWC_HelpNewFeatures;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDWIN_PasswordList_LeftSliding mWD_WIN_PasswordList_LeftSliding;
  public GWDWIN_PasswordList_RightSliding mWD_WIN_PasswordList_RightSliding;
  public GWDM_Menu mWD__Menu;
  /**
   * These four globals refer to an unallocated placeholder until declarerGlobale replaces them
   * with real typed values, so no procedure may read them before that.
   */
  public WDObjet vWD_gsSearchFilter = WDVarNonAllouee.ref;
  /**
   * When true, the query is restricted by pfavorite. It starts false in declarerGlobale, and the
   * code in this window does not set it.
   */
  public WDObjet vWD_gbFavorites = WDVarNonAllouee.ref;
  /**
   * Maps category ids, as strings, to a checked flag. fWD__RefreshCategoryFilter keeps its keys in
   * step with the category file.
   */
  public WDObjet vWD_gaaCategoryFilter = WDVarNonAllouee.ref;
  /**
   * Auto-lock delay in minutes, loaded from the persisted AUTOLOCKVAL parameter by
   * fWD_initializeAutoLock. Zero or less leaves the timer unarmed.
   */
  public WDObjet vWD_gnAutolockFrequency = WDVarNonAllouee.ref;
  public GWDFWIN_PasswordList()
  {
    super();
  }


  /**
   * Writes the three filters into qry_viewpassword's parameters, runs the query, and then shows
   * either the filled looper or the empty-result group. It depends on fWD__RefreshCategoryFilter
   * having already pruned the category map when called through fWD_refreshDisplay.
   */
  public void fWD_refreshList()
  {
    initExecProcLocale("RefreshList");
    try
    {
      WDObjet vWD_sFilterList = new WDChaineU();
      
      // An empty search text becomes NULL rather than "", which in an HFSQL query makes the
      // pcontains condition be ignored, so every record passes.
      WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("pcontains").setValeur((vWD_gsSearchFilter.opDiff(""))?vWD_gsSearchFilter:WDObjet.NULL);
      // Only a true favorites flag is sent. When it is false the parameter is NULL, so favorites
      // and non-favorites are both listed, rather than only non-favorites.
      WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("pfavorite").setValeur((vWD_gbFavorites.getBoolean())?new WDBooleen(true):WDObjet.NULL);
      IWDParcours wdVarScanSys2 = null;
      try
      {
        WDObjet vWD_bVal = WDParcoursFactory.creerVariableParcours(vWD_gaaCategoryFilter); 
        WDChaineU vWD_nFilterID = new WDChaineU();
        // Iterates the category map, getting each value in vWD_bVal and each key in vWD_nFilterID.
        wdVarScanSys2 = WDParcoursFactory.pourTout(vWD_gaaCategoryFilter,vWD_bVal,vWD_nFilterID,null,null,0,2);
        while(wdVarScanSys2.testParcours())
        {
          // Only checked categories are added to the list; unchecked ones are skipped.
          if(wdVarScanSys2.getVariableParcours().getBoolean())
          {
            // Each checked id is added with a leading ";". For example, with {"3":true, "5":false,
            // "7":true} the list becomes ";3;7", in the map's iteration order.
            vWD_sFilterList.setValeur(vWD_sFilterList.opPlus((new WDChaineOptionnelle(";")).opPlus(vWD_nFilterID)));
          }
        }
      }
      finally
      {
        if(wdVarScanSys2!=null)
        {
          wdVarScanSys2.finParcours();
        }
      }
      
      // No checked category gives an empty list, which becomes NULL, so the category condition is
      // dropped and all categories show.
      WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("pcategoryfilter").setValeur((vWD_sFilterList.opEgal(""))?WDObjet.NULL:vWD_sFilterList);
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword"));
            
      // A positive record count selects the looper. Otherwise the looper is hidden and the "no
      // password" group appears instead.
      if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword")).opSup(0))
      {
        mWD_GR_NONE.setVisible(false);
        // The looper is refilled while still hidden and shown only after it holds the new rows.
        fWD__FillLooper();
        mWD_LOOP_Password.setVisible(true);
      }
      else
      {
        mWD_LOOP_Password.setVisible(false);
        mWD_GR_NONE.setVisible(true);
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Keeps gaaCategoryFilter in step with the category file, then asks the left panel to redraw its
   * filter area. Keys for categories added since the last call are created unchecked, and keys
   * whose category no longer exists are removed.
   */
  public void fWD__RefreshCategoryFilter()
  {
    initExecProcLocale("_RefreshCategoryFilter");
    try
    {
      IWDParcours wdVarScanSys = null;
      try
      {
        wdVarScanSys = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("category"),null,true);
        while(wdVarScanSys.testParcours())
        {
          // An empty entry means a category the map does not know yet. It is set to false, so new
          // categories start unchecked and existing choices are kept.
          if(vWD_gaaCategoryFilter.get(WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryid")).getVide().getBoolean())
          {
            vWD_gaaCategoryFilter.get(WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryid")).setValeur(false);
          }
        }
      }
      finally
      {
        if(wdVarScanSys!=null)
        {
          wdVarScanSys.finParcours();
        }
      }
      IWDParcours wdVarScanSys1 = null;
      try
      {
        WDObjet vWD_bVal = WDParcoursFactory.creerVariableParcours(vWD_gaaCategoryFilter); 
        WDChaineU vWD_nCategoryID = new WDChaineU();
        // Second pass over the map, with each key in vWD_nCategoryID.
        wdVarScanSys1 = WDParcoursFactory.pourTout(vWD_gaaCategoryFilter,vWD_bVal,vWD_nCategoryID,null,null,0,2);
        while(wdVarScanSys1.testParcours())
        {
          // A failed search by categoryid means the category was deleted, so its key is removed.
          // Without this, a stale id would still be sent in pcategoryfilter.
          if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("category"),WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"),vWD_nCategoryID).opEgal(false))
          {
            WDAPICollection.supprime(vWD_gaaCategoryFilter,vWD_nCategoryID);
          }
        }
      }
      finally
      {
        if(wdVarScanSys1!=null)
        {
          wdVarScanSys1.finParcours();
        }
      }
      WDAppelContexte.getContexte();
      // Left-panel RefreshFilterArea call after syncing the category map.
      WDContexte.getMaFenetreCoulissanteGauche().invoquerMethode("RefreshFilterArea",null);
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Arms system timer 1 to run _AutoLock after the configured number of minutes. It is called
   * after user activity and child-window closes, and handlers that open a child stop timer 1 with
   * finTimerSys(1).
   */
  public void fWD_initializeAutoLock()
  {
    initExecProcLocale("InitializeAutoLock");
    try
    {
      // When AUTOLOCKVAL was never saved, the default "0" is loaded, which disables auto-lock.
      vWD_gnAutolockFrequency.setValeur(WDAPIPersist.chargeParametre("AUTOLOCKVAL",(new WDEntier(0)).getString()));
      if(vWD_gnAutolockFrequency.opSup(0))
      {
        // The timer delay is in hundredths of a second: 6000 (one minute) times the stored value, e.g.
        // 5 gives 30000, five minutes; it uses 1 as the timer number that finTimerSys(1) stops.
        WDAPITimer.timerSys(new WDChaineU("_AutoLock"),(new WDEntier(6000)).opMult(vWD_gnAutolockFrequency).getInt(),1L);
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Timer-1 target, named "_AutoLock" in fWD_initializeAutoLock. It tells the user why, then
   * closes this window.
   */
  public void fWD__AutoLock()
  {
    initExecProcLocale("_AutoLock");
    try
    {
      WDAPIToast.toastAffiche("Automatic closing because of inactivity.");
      WDAPIFenetre.ferme();
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Rebuilds the looper from the current result of qry_viewpassword, one row per record. It must
   * run after hExecuteRequete in fWD_refreshList, because it only reads that result.
   */
  public void fWD__FillLooper()
  {
    IWDParcours wdVarScanSys = null;
    initExecProcLocale("_FillLooper");
    try
    {
      WDObjet vWD_sCap = new WDChaineU();
      
      // All existing rows are removed first, so rows from a previous filter never remain.
      WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Password);
      try
      {
        wdVarScanSys = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword"),null,true);
        while(wdVarScanSys.testParcours())
        {
          // The caption starts as the stcpassword column.
          vWD_sCap.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("stcpassword"));
          // A non-empty username is added to the caption. With both a caption and a username,
          // "Mail" and "bob" give "Mail(bob)", with no space. With an empty caption, the username
          // alone is used, so "" and "bob" give "bob".
          if(WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("username").opDiff(""))
          {
            if(WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("stcpassword").opDiff(""))
            {
              vWD_sCap.setValeur(vWD_sCap.opPlus((new WDChaineU("(")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("username")).opPlus(")")));
            }
            else
            {
              vWD_sCap.setValeur(vWD_sCap.opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("username")));
            }
          }
          // Values are given positionally in attribute order: composed caption, first letter,
          // password id, pictogram.
          WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_LOOP_Password,new WDObjet[] {vWD_sCap,WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("firstpasswordletter"),WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("passwordid"),WDAPIHF.getFichierSansCasseNiAccent("qry_viewpassword").getRubriqueSansCasseNiAccent("picto")});
        }
      }
      finally
      {
        if(wdVarScanSys!=null)
        {
          wdVarScanSys.finParcours();
        }
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Switches the window to plane 1 to 4 and adjusts the menu options and internal windows for it.
   * Planes 1 and 4 rebuild the list and filters. Planes 2 and 3 store the callback procedure name
   * in their internal window and reset its controls.
   */
  public void fWD_changePlane(WDObjet vWD_nNewPlane)
  {
    initExecProcLocale("ChangePlane");
    try
    {
      WDObjet plan = WDParametre.traiterParametre(vWD_nNewPlane, 1, false, 8);

      // Maps plane 1 to 4 onto branches 0 to 3. Any other value leaves -1, which matches no case,
      // so the menu is left as it is but setPlan still applies the value.
      int branche=-1;
      if (plan.opEgal(1)) branche=0;
      else if (plan.opEgal(2)) branche=1;
      else if (plan.opEgal(3)) branche=2;
      else if (plan.opEgal(4)) branche=3;
      switch (branche)
      {
      // Plane 1 (list): Find and Parameters are shown, OK is hidden, and the data is refreshed
      // before the plane becomes visible.
      case 0 :
        mWD__Menu.mWD_OPT_Search.setVisible(true) ;
        mWD__Menu.mWD_OPT_Parameters.setVisible(true) ;
        mWD__Menu.mWD_OPT_OK.setVisible(false) ;
        fWD_refreshDisplay() ;
        break;
      // Plane 2 (enter password): the options that need an open database are hidden.
      case 1 :
        mWD__Menu.mWD_OPT_Search.setVisible(false) ;
        mWD__Menu.mWD_OPT_Parameters.setVisible(false) ;
        // OK is offered only when the main authentication mode is "pwd". For any other mode OK
        // stays hidden.
        mWD__Menu.mWD_OPT_OK.setVisible(GWDCPSET_Password.fWD_authenticationModeMain().opEgal("pwd")) ;
        // The internal window receives this window's bcTypeMainPassword procedure name as text in
        // gsInputCallback, and then has its controls cleared.
        mWD_IWC_InputPassword.getElement("vWD_gsInputCallback").setValeur("WIN_PasswordList.bcTypeMainPassword") ;
        mWD_IWC_InputPassword.invoquerMethode("fWD_reinitializeControls",null) ;
        break;
      // Plane 3 (define password): all three options are hidden, and the internal window receives
      // the bcDefineGeneralPassword procedure name.
      case 2 :
        mWD__Menu.mWD_OPT_Search.setVisible(false) ;
        mWD__Menu.mWD_OPT_Parameters.setVisible(false) ;
        mWD__Menu.mWD_OPT_OK.setVisible(false) ;
        mWD_IWC_DefineGeneralPassword.getElement("vWD_gsDefinitionCallback").setValeur("WIN_PasswordList.bcDefineGeneralPassword") ;
        mWD_IWC_DefineGeneralPassword.invoquerMethode("fWD_reinitializeControls",null) ;
        break;
      // Plane 4 behaves like plane 1; the two differ only in which controls sit on them.
      case 3 :
        mWD__Menu.mWD_OPT_Search.setVisible(true) ;
        mWD__Menu.mWD_OPT_Parameters.setVisible(true) ;
        mWD__Menu.mWD_OPT_OK.setVisible(false) ;
        fWD_refreshDisplay() ;
        break;
      }
      
      // The plane is switched last, after the refresh or reset, so the new plane appears already
      // up to date.
      WDContexte.getMaFenetre().setPlan(plan) ;
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Handles a submitted master password. When the database opens, it goes to plane 4 if the
   * password file is empty and to plane 1 otherwise. When it fails, it shows a toast chosen by
   * authentication mode and clears the input controls for another try.
   */
  public void fWD_bcTypeMainPassword(WDObjet vWD_sMainPassword)
  {
    initExecProcLocale("bcTypeMainPassword");
    try
    {
      WDObjet sMainPassword = WDParametre.traiterParametre(vWD_sMainPassword, 1, false, 16);

      if (GWDCPSET_Password.fWD_openDatabase(sMainPassword).getBoolean())
      {
        // A record count of 0 in the password file chooses plane 4, the help slides, instead of an
        // empty list.
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("password")).opEgal(0))
        {
          // There's is no password in the list
          fWD_changePlane(new WDEntier(4)) ;
        }
        else
        {
          fWD_changePlane(new WDEntier(1)) ;
        }
      }
      else
      {
        // The failure message follows the authentication mode: "Wrong password." for mode "pwd",
        // and an unlock-reason message for any other mode.
        if (GWDCPSET_Password.fWD_authenticationModeMain().opEgal("pwd"))
        {
          WDAPIToast.toastAffiche("Wrong password.") ;
        }
        else
        {
          WDAPIToast.toastAffiche("Incorrect unlock reason.") ;
        }
        mWD_IWC_InputPassword.invoquerMethode("fWD_reinitializeControls",null) ;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Handles the define-password form: it creates the database with the chosen password and, only
   * on success, saves the authentication mode and goes to plane 4. On failure it stays on plane 3
   * with a toast.
   */
  public void fWD_bcDefineGeneralPassword(WDObjet vWD_nAuthMode,WDObjet vWD_sGeneralPassword)
  {
    initExecProcLocale("bcDefineGeneralPassword");
    try
    {
      WDObjet authMode = WDParametre.traiterParametre(vWD_nAuthMode, 1, false, 16);

      if (GWDCPSET_Password.fWD_createDatabase(WDParametre.traiterParametre(vWD_sGeneralPassword, 2, false, 16)).getBoolean())
      {
        // AUTHMODE is saved only after the database exists, so a failed creation leaves no mode
        // stored.
        WDAPIPersist.sauveParametre("AUTHMODE",authMode.getString()) ;
        // A new database has no passwords, so plane 4 is entered directly without counting
        // records.
        fWD_changePlane(new WDEntier(4)) ;
      }
      else
      {
        WDAPIToast.toastAffiche("Error while creating the database.") ;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  /**
   * Full refresh: category map, then query and looper, then the left panel's filter area. The
   * category pass must come first, because fWD_refreshList builds pcategoryfilter from the pruned
   * map.
   */
  public void fWD_refreshDisplay()
  {
    initExecProcLocale("RefreshDisplay");
    try
    {
      fWD__RefreshCategoryFilter();
      fWD_refreshList();
      WDAppelContexte.getContexte();
      WDContexte.getMaFenetreCoulissanteGauche().invoquerMethode("RefreshFilterArea",null);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Creates the four window globals with their initial values and registers them by name, then
   * loads the three help slides into IWC_HelpNewFeatures and displays them.
   */
  @Override
  public void declarerGlobale(WDObjet [] parametres)
  {
    super.declarerGlobale(parametres) ;
    if (parametres != null)
    {
      int nNbParametres = parametres.length ;
    }
    vWD_gsSearchFilter = new WDChaineU();
    super.ajouterVariableGlobale("gsSearchFilter", vWD_gsSearchFilter);
    vWD_gbFavorites = new WDBooleen();
    vWD_gbFavorites.setValeur(false);
    super.ajouterVariableGlobale("gbFavorites", vWD_gbFavorites);
    // Associative array with string keys, started empty; the category ids become its keys.
    vWD_gaaCategoryFilter = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 1);
    super.ajouterVariableGlobale("gaaCategoryFilter", vWD_gaaCategoryFilter);
    vWD_gnAutolockFrequency = new WDEntier();
    super.ajouterVariableGlobale("gnAutolockFrequency", vWD_gnAutolockFrequency);
    // The same internal window IW_SlideHelp is added three times with the parameters 1, 2 and 3,
    // giving three pages.
    WDAPIFenetreInterne.fiListeAjoute(mWD_IWC_HelpNewFeatures,GWDPMY_Password_Manager.ms_Project.mWD_IW_SlideHelp,new WDEntier(1));
    WDAPIFenetreInterne.fiListeAjoute(mWD_IWC_HelpNewFeatures,GWDPMY_Password_Manager.ms_Project.mWD_IW_SlideHelp,new WDEntier(2));
    WDAPIFenetreInterne.fiListeAjoute(mWD_IWC_HelpNewFeatures,GWDPMY_Password_Manager.ms_Project.mWD_IW_SlideHelp,new WDEntier(3));
    WDAPIFenetreInterne.fiListeAffiche(mWD_IWC_HelpNewFeatures,new WDChaineU("I"));
  }

  /**
   * Chooses the first plane after the window is built: plane 3 to define a master password on
   * first startup, and plane 2 to enter it otherwise.
   */
  @Override
  public void init()
  {
    super.init() ;
    if (GWDCPSET_Password.fWD_bFirstStartup().getBoolean())
    {
      fWD_changePlane(new WDEntier(3)) ;
    }
    else
    {
      fWD_changePlane(new WDEntier(2)) ;
    }
  }

  @Override
  public void fermetureFenetre()
  {
    super.fermetureFenetre() ;
  }

  /**
   * Runs when a child window (form or parameters) closes. It re-arms auto-lock, which was stopped
   * on opening, and picks the plane from the database state, then returns the add button to state
   * 0.
   */
  @Override
  public void fermetureFenetreFille()
  {
    super.fermetureFenetreFille() ;
    // AUTOLOCKVAL is reloaded here, so a delay changed in the Parameters window takes effect at
    // once.
    fWD_initializeAutoLock();
    // If the database is no longer available, the window falls back to plane 2 to ask for the
    // password again. Otherwise an empty password file gives plane 4 and a non-empty one gives
    // plane 1.
    if (GWDCPSET_Password.fWD_bDatabaseIsAvailable().getBoolean())
    {
      if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("password")).opEgal(0))
      {
        // There's is no password in the list
        fWD_changePlane(new WDEntier(4)) ;
      }
      else
      {
        fWD_changePlane(new WDEntier(1)) ;
      }
    }
    else
    {
      fWD_changePlane(new WDEntier(2)) ;
    }
    mWD_BTN_New.setEtat(0);
  }

  /**
   * Sends the window back to the password-entry plane whenever the application loses focus, so the
   * list is hidden until the password is entered again.
   */
  @Override
  public void desactivationApplication()
  {
    super.desactivationApplication() ;
    fWD_changePlane(new WDEntier(2)) ;
  }

  @Override
  public void activerEcoute()
  {
  }

  /**
   * Only creates the control objects. Their configuration happens in initialiserObjet, which uses
   * these fields, so this must run first.
   */
  @Override
  protected void creerChamps()
  {

    // GR_NONE is created first, because STC_None and the reset-filter button reference it through
    // setGroupe during their own initialization.
    mWD_GR_NONE = new WDGroupe();
    mWD_LOOP_Password = new GWDLOOP_Password();
    mWD_IWC_InputPassword = new GWDIWC_InputPassword();
    mWD_IWC_DefineGeneralPassword = new GWDIWC_DefineGeneralPassword();
    mWD_BTN_New = new GWDBTN_New();
    mWD_STC_None = new GWDSTC_None();
    mWD_BTN_Delete_the_filter_and_display_all_the_passwords = new GWDBTN_Delete_the_filter_and_display_all_the_passwords();
    mWD_IMG_MenuBorder = new GWDIMG_MenuBorder();
    mWD_IMG_MagnifierBorder = new GWDIMG_MagnifierBorder();
    mWD_IMG_BorderParam = new GWDIMG_BorderParam();
    mWD_IWC_HelpNewFeatures = new GWDIWC_HelpNewFeatures();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    mWD_WIN_PasswordList_LeftSliding = new GWDWIN_PasswordList_LeftSliding();
    mWD_WIN_PasswordList_RightSliding = new GWDWIN_PasswordList_RightSliding();
    mWD__Menu = new GWDM_Menu();
  }

  /**
   * Sets the window's properties, then initializes and registers each control by name, then the
   * action bar, both sliding panels and the menu. Names passed to ajouter must match the control
   * names set inside each control.
   */
  @Override
  public void initialiserObjet()
  {
    super.setQuid(2814269027600467161L);
    super.setChecksum("1138483815");
    super.setNom("WIN_PasswordList");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0,0);
    super.setTailleInitiale(320,460);
    super.setTitre("MY Password");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    activerEcoute();
    // The group is initialized and added before any control that joins it.
    mWD_GR_NONE.init("GR_NONE");
    ajouter("GR_NONE",mWD_GR_NONE) ;
    mWD_LOOP_Password.initialiserObjet();
    super.ajouter("LOOP_Password", mWD_LOOP_Password);
    mWD_IWC_InputPassword.initialiserObjet();
    super.ajouter("IWC_InputPassword", mWD_IWC_InputPassword);
    mWD_IWC_DefineGeneralPassword.initialiserObjet();
    super.ajouter("IWC_DefineGeneralPassword", mWD_IWC_DefineGeneralPassword);
    mWD_BTN_New.initialiserObjet();
    super.ajouter("BTN_New", mWD_BTN_New);
    mWD_STC_None.initialiserObjet();
    super.ajouter("STC_None", mWD_STC_None);
    mWD_BTN_Delete_the_filter_and_display_all_the_passwords.initialiserObjet();
    super.ajouter("BTN_Delete_the_filter_and_display_all_the_passwords", mWD_BTN_Delete_the_filter_and_display_all_the_passwords);
    mWD_IMG_MenuBorder.initialiserObjet();
    super.ajouter("IMG_MenuBorder", mWD_IMG_MenuBorder);
    mWD_IMG_MagnifierBorder.initialiserObjet();
    super.ajouter("IMG_MagnifierBorder", mWD_IMG_MagnifierBorder);
    mWD_IMG_BorderParam.initialiserObjet();
    super.ajouter("IMG_BorderParam", mWD_IMG_BorderParam);
    mWD_IWC_HelpNewFeatures.initialiserObjet();
    super.ajouter("IWC_HelpNewFeatures", mWD_IWC_HelpNewFeatures);

    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);

    mWD_WIN_PasswordList_LeftSliding.initialiserObjet();
    super.ajouterSlidingMenu(mWD_WIN_PasswordList_LeftSliding,0);

    mWD_WIN_PasswordList_RightSliding.initialiserObjet();
    super.ajouterSlidingMenu(mWD_WIN_PasswordList_RightSliding,0);

    // The menu is added last. Its initialiserObjet calls activerEcoute on this window and builds
    // the three options.
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);

    super.terminerInitialisation();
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

  @Override
  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE#WM";
  }

  /**
   * Classe servant à instancier la fenêtre de nom WIN_PasswordList.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    /**
     * Returns the project's single WIN_PasswordList instance, so this activity displays the window
     * object held by the project.
     */
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPMY_Password_Manager.ms_Project.mWD_WIN_PasswordList;
    }
  }
}
