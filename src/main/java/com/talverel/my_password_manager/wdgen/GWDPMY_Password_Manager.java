/*
 * Builds the single project object through which the runtime starts the app and reaches its
 * windows. Class loading creates the static instance, whose constructor registers seven windows,
 * five internal windows and one query; the static block then sets language, analysis, file
 * handling and procedure collection names on that instance. The nested launcher's init hands the
 * instance and arguments to initialiserProjet, and run calls lancerProjet on it. Accessors return
 * the window objects, the remaining overrides answer fixed configuration questions from the base
 * class, and the termination method clears the shared static reference, after which run would
 * fail.
 */
package com.talverel.my_password_manager.wdgen;

import com.talverel.my_password_manager.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDPMY_Password_Manager extends WDProjet {
	/**
	 * Java runs static initializers in textual order, so this instance exists before the static
	 * block below configures it; moving that block above this line would make ms_Project null
	 * there and throw a NullPointerException.
	 */
	public static GWDPMY_Password_Manager ms_Project = new GWDPMY_Password_Manager();
	/* region Declarations Windows */
	public GWDFWIN_PasswordForm mWD_WIN_PasswordForm = new GWDFWIN_PasswordForm();
	public GWDFWIN_PasswordList mWD_WIN_PasswordList = new GWDFWIN_PasswordList();
	public GWDFWIN_Generator mWD_WIN_Generator = new GWDFWIN_Generator();
	public GWDFWIN_EditCategories mWD_WIN_EditCategories = new GWDFWIN_EditCategories();
	public GWDFWIN_Parameters mWD_WIN_Parameters = new GWDFWIN_Parameters();
	public GWDFWIN_ModifyCategory mWD_WIN_ModifyCategory = new GWDFWIN_ModifyCategory();
	public GWDFWIN_RecorderFunctions mWD_WIN_RecorderFunctions = new GWDFWIN_RecorderFunctions();
	/* endregion */

	/* region Declarations Fenêtres internes */
	public GWDFIIW_SlidingMenuList mWD_IW_SlidingMenuList = new GWDFIIW_SlidingMenuList();
	public GWDFIIW_DefineGeneralPassword mWD_IW_DefineGeneralPassword = new GWDFIIW_DefineGeneralPassword();
	public GWDFIIW_InputGeneralPassword mWD_IW_InputGeneralPassword = new GWDFIIW_InputGeneralPassword();
	public GWDFIIW_SlideHelp mWD_IW_SlideHelp = new GWDFIIW_SlideHelp();
	public GWDFIIW_About mWD_IW_About = new GWDFIIW_About();
	/* endregion */

	/* region Constructeur */
	/*
	 * Initialisation des propriétés du projet.
	 */
	static {
		// Settings are applied to the already constructed instance, so the constructor's
		// registrations happen before language, analysis name and file-handling options are set.
		ms_Project.setLangueProjet(new int[] { 2 }, new int[] { 0 }, 2, false);
		ms_Project.setNomAnalyseProjet("wm_password");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(false);

		// Collections are registered only by class name here; initCollections below is what calls
		// their init methods.
		ms_Project.setNomCollectionProcedure(new String[] {
			"GWDCPSET_Password",
			"GWDCPcolProtection",
			"GWDCPCOL_Generator"
		});
	}

	/*
	 * Constructeur.
	 */
	public GWDPMY_Password_Manager() {
		// Instance field initializers run before the constructor body, so every window object
		// passed here is already non-null; each name string is paired with its own instance.
		ajouterFenetre("WIN_PasswordForm", mWD_WIN_PasswordForm);
		ajouterFenetre("WIN_PasswordList", mWD_WIN_PasswordList);
		ajouterFenetre("WIN_Generator", mWD_WIN_Generator);
		ajouterFenetre("WIN_EditCategories", mWD_WIN_EditCategories);
		ajouterFenetre("WIN_Parameters", mWD_WIN_Parameters);
		ajouterFenetre("WIN_ModifyCategory", mWD_WIN_ModifyCategory);
		ajouterFenetre("WIN_RecorderFunctions", mWD_WIN_RecorderFunctions);

		// Internal windows are registered by name only, without their objects, which is why the
		// getIW accessors look them up through the context and fall back to the fields.
		ajouterFenetreInterne("IW_SlidingMenuList");
		ajouterFenetreInterne("IW_DefineGeneralPassword");
		ajouterFenetreInterne("IW_InputGeneralPassword");
		ajouterFenetreInterne("IW_SlideHelp");
		ajouterFenetreInterne("IW_About");

		// The query object is created here and handed straight to the base project; no field keeps
		// a reference to it.
		ajouterRequeteWDR(new GWDRQRY_ViewPassword());

	}
	/* endregion */

	/* region Accesseurs Windows */
	public GWDFWIN_PasswordForm getWIN_PasswordForm() {
		// Every window accessor calls verifierOuverte on its field before returning it, and it
		// always returns that same field instance rather than a new window object.
		mWD_WIN_PasswordForm.verifierOuverte();
		return mWD_WIN_PasswordForm;
	}

	public GWDFWIN_PasswordList getWIN_PasswordList() {
		mWD_WIN_PasswordList.verifierOuverte();
		return mWD_WIN_PasswordList;
	}

	public GWDFWIN_Generator getWIN_Generator() {
		mWD_WIN_Generator.verifierOuverte();
		return mWD_WIN_Generator;
	}

	public GWDFWIN_EditCategories getWIN_EditCategories() {
		mWD_WIN_EditCategories.verifierOuverte();
		return mWD_WIN_EditCategories;
	}

	public GWDFWIN_Parameters getWIN_Parameters() {
		mWD_WIN_Parameters.verifierOuverte();
		return mWD_WIN_Parameters;
	}

	public GWDFWIN_ModifyCategory getWIN_ModifyCategory() {
		mWD_WIN_ModifyCategory.verifierOuverte();
		return mWD_WIN_ModifyCategory;
	}

	public GWDFWIN_RecorderFunctions getWIN_RecorderFunctions() {
		mWD_WIN_RecorderFunctions.verifierOuverte();
		return mWD_WIN_RecorderFunctions;
	}
	/* endregion */

	/* region Accesseurs Fenêtres internes */
	public GWDFIIW_SlidingMenuList getIW_SlidingMenuList() {
		// The result of getContexte is discarded, so the call is made only for its side effect
		// before the lookup. The internal window registered under this name in the current context
		// is preferred; if the lookup gives null, the field instance is returned instead, so the
		// method never returns null. An object of another type under the same name would make the
		// cast throw ClassCastException.
		WDAppelContexte.getContexte();
		GWDFIIW_SlidingMenuList fiCtx = (GWDFIIW_SlidingMenuList) WDContexte.getFenetreInterne("IW_SlidingMenuList");
		if (fiCtx == null) {
			fiCtx = mWD_IW_SlidingMenuList;
		}
		return fiCtx;
	}

	public GWDFIIW_DefineGeneralPassword getIW_DefineGeneralPassword() {
		// Same lookup and fallback as the sliding menu accessor, keyed on this window's name.
		WDAppelContexte.getContexte();
		GWDFIIW_DefineGeneralPassword fiCtx = (GWDFIIW_DefineGeneralPassword) WDContexte.getFenetreInterne("IW_DefineGeneralPassword");
		if (fiCtx == null) {
			fiCtx = mWD_IW_DefineGeneralPassword;
		}
		return fiCtx;
	}

	public GWDFIIW_InputGeneralPassword getIW_InputGeneralPassword() {
		// Same context lookup with the field as fallback, keyed on the password input window's
		// name.
		WDAppelContexte.getContexte();
		GWDFIIW_InputGeneralPassword fiCtx = (GWDFIIW_InputGeneralPassword) WDContexte.getFenetreInterne("IW_InputGeneralPassword");
		if (fiCtx == null) {
			fiCtx = mWD_IW_InputGeneralPassword;
		}
		return fiCtx;
	}

	public GWDFIIW_SlideHelp getIW_SlideHelp() {
		WDAppelContexte.getContexte();
		GWDFIIW_SlideHelp fiCtx = (GWDFIIW_SlideHelp) WDContexte.getFenetreInterne("IW_SlideHelp");
		if (fiCtx == null) {
			fiCtx = mWD_IW_SlideHelp;
		}
		return fiCtx;
	}

	public GWDFIIW_About getIW_About() {
		WDAppelContexte.getContexte();
		GWDFIIW_About fiCtx = (GWDFIIW_About) WDContexte.getFenetreInterne("IW_About");
		if (fiCtx == null) {
			fiCtx = mWD_IW_About;
		}
		return fiCtx;
	}
	/* endregion */

	/* region Autres accesseurs */
	public void initProjet() {
		// The HF error call is made only when running in the simulator; on a device this method
		// does nothing.
		if (WDAPIVM.enModeSimulateur().getBoolean()) {
			WDAPIHF.hSurErreur(new WDChaineU("*"), 32, new WDChaineU(""));
		}
	}

	public String getVersionApplication() {
		return "0.0.2.0";
	}

	public String getNomSociete() {
		return "examplecorp";
	}

	public String getNomAPK() {
		return "MY Password Manager";
	}

	public int getIdNomApplication() {
		// The name comes from the Android string resource, so changing the displayed application
		// name means editing that resource, not this method.
		return com.talverel.my_password_manager.R.string.app_name;
	}

	public boolean isModeAnsi() {
		return false;
	}

	public boolean isAffectationTableauParCopie() {
		return false;
	}

	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	public String getPackageRacine() {
		return "com.talverel.my_password_manager";
	}

	public int getIdIconeApplication() {
		// Points at a drawable resource id; the drawable must exist in the Android resources or
		// this class will not compile.
		return com.talverel.my_password_manager.R.drawable.icons8_encrypt_50_2;
	}

	/**
	 * Returns fixed values per requested item: for example DPI_ECRAN gives 160 and LARGEUR_ECRAN
	 * gives 320. Any enum constant not listed falls through the empty default and returns 0, the
	 * same as HAUTEUR_BARRE_BAS, and a null argument makes the enum switch throw
	 * NullPointerException.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme _eInfo) {
		int nVal = 0;
		switch (_eInfo) {
		case LARGEUR_ECRAN:
			nVal = 320;
			break;
		case HAUTEUR_ECRAN:
			nVal = 480;
			break;
		case HAUTEUR_ACTION_BAR:
			nVal = 48;
			break;
		case DPI_ECRAN:
			nVal = 160;
			break;
		case HAUTEUR_BARRE_BAS:
			nVal = 0;
			break;
		case HAUTEUR_BARRE_SYSTEME:
			nVal = 24;
			break;
		case HAUTEUR_BARRE_TITRE:
			nVal = 48;
			break;
		default:
		}
		return nVal;
	}

	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	public String getAdresseEmail() {
		return "";
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}
	/* endregion */

	/* region Déclaration des ressources */
	protected void declarerRessources() {
		// Each call pairs a source image path, kept exactly as written including any suffix after
		// the question mark, with the Android drawable id that replaces it at run time; the third
		// argument is empty in every call.
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\WPS18152.PNG", R.drawable.wps18152_40, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\PLAY.PNG?E5", R.drawable.play_39_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\PAUSE.PNG?E5", R.drawable.pause_38_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\PLUS1.PNG?E5", R.drawable.plus1_37_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\IMAGES\\SEARCH.PNG", R.drawable.search_36, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\IMAGES\\PARAMETER.PNG", R.drawable.parameter_35, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\PLUS.PNG", R.drawable.plus_34, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\KEY1.PNG", R.drawable.key1_33, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\IMAGES\\EDIT.PNG", R.drawable.edit_32, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\FAVORITE.PNG", R.drawable.favorite_31, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\FAVORITE-NO.PNG", R.drawable.favorite_no_30, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\DELETE.PNG?E5", R.drawable.delete_29_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\COPY.PNG", R.drawable.copy_28, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\CLOSE.PNG", R.drawable.close_27, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\CANCEL.PNG", R.drawable.cancel_26, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_blue_combo_25_np3_32_6_42_6_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_MODIFY_16_5.PNG", R.drawable.material_design_blue_pict_modify_16_5_24, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_BRW.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_btn_brw_23_np3_8_8_8_8_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\PLUS2.PNG", R.drawable.plus2_22, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\LOCK.PNG", R.drawable.lock_21, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG", R.drawable.material_design_blue_rollover_20, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX.PNG?E12_Radio", R.drawable.material_design_blue_cbox_19_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_", R.drawable.material_design_blue_break_pict_18_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG", R.drawable.material_design_blue_break_17, "");
		// The same display image is declared twice: the bare name maps to the plain drawable and
		// the full path with suffix maps to the selector drawable, so both spellings resolve to a
		// resource.
		ajouterFichierAssocie("DISPLAY.PNG", R.drawable.display_16, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\DISPLAY.PNG?E5", R.drawable.display_16_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\ARROW-RIGHT.PNG", R.drawable.arrow_right_15, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\ARROW-LEFT.PNG", R.drawable.arrow_left_14, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\ARROW-INFO-TOP.PNG", R.drawable.arrow_info_top_13, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\ARROW-INFO-OBLIQUE.PNG", R.drawable.arrow_info_oblique_12, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\ARROW-INFO-LOW.PNG", R.drawable.arrow_info_low_11, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\CHECK2.PNG?E5", R.drawable.check2_10_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\CHECK1.PNG?E5", R.drawable.check1_9_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TRACE_ON.PNG", R.drawable.trace_on_8, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TRACE_OFF.PNG", R.drawable.trace_off_7, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_edt_6_np3_8_8_8_8_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_5_np3_10_10_10_10_selector, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\SMALLLOGO3 COPY.PNG", R.drawable.smalllogo3_copy_4, "");
		ajouterFichierAssocie("D:\\MY WINDEV MOBILE DEV 22\\MY PASSWORD MANAGER\\NETQUESTLOGO COPY.JPG", R.drawable.netquestlogo_copy_3, "");
	}
	/* endregion */

	/* region Methode de gestion des dialogues dans l'assistant */
	/*
	 * Affiche le dialogue prédéfini correspondant au numéro donné.
	 * 
	 * @param _nNumeroDialogue Numéro du dialogue.
	 * 
	 * @param _tabParam Paramètres utilisateur.
	 * 
	 * @return Résultat du dialogue.
	 */
	public WDObjet afficherDialogue(int _nNumeroDialogue, String... _tabParam) {
		// Only number 0 is handled here: a question with two buttons whose return values are 1 and
		// 2; every other number is passed unchanged to the base class.
		switch (_nNumeroDialogue) {
		case 0:
			return WDAPIDialogue.dialogue(
									"Do you want to delete this category?",
									new String[] { "&Delete", "&Keep", },
									new int[] { 1, 2, }, 0, 1, 1, "", 1,
									_tabParam);
		default:
		}
		// Also reached after case 0 is skipped by the empty default, so unknown numbers always get
		// the base behaviour.
		return super.afficherDialogue(_nNumeroDialogue, _tabParam);
	}
	/* endregion */

	/* region Methode de gestion des saisies dans l'assistant */
	/*
	 * Affiche la saisie prédéfinie correspondant au numéro donné.
	 * 
	 * @param _nNumeroSaisie Numéro de la saisie.
	 * 
	 * @param _paramValeur Variable recevant la saisie.
	 * 
	 * @param _tabParam Paramètres utilisateur.
	 * 
	 * @return Résultat de la saisie.
	 */
	public WDObjet afficherSaisie(int _nNumeroSaisie, WDObjet _paramValeur, String... _tabParam) {
		switch (_nNumeroSaisie) {
		case 0:
			// Mirrors afficherDialogue case 0 with the same text, buttons and return values, but
			// also passes _paramValeur to receive the input; other numbers go to the base class.
			return WDAPIDialogue.saisie(
									"Do you want to delete this category?",
									new String[] { "&Delete", "&Keep", },
									new int[] { 1, 2, }, 0, 1, 1, "", 1,
									_paramValeur, _tabParam);
		default:
		}
		return super.afficherSaisie(_nNumeroSaisie, _paramValeur, _tabParam);
	}
	/* endregion */

	public void initCollections() {
		// Two procedure collections are initialized, in this order, each through its static init
		// method.
		GWDCPSET_Password.init();
		GWDCPCOL_Generator.init();
	}

	/* region Initialisation du projet */
	static void GWDPMY_Password_Manager_InitProjet(String[] args) {
		// The same string is passed as both names, and the launcher supplies null for args.
		ms_Project.initialiserProjet("MY Password Manager", "MY Password Manager", args);
	}
	/* endregion */

	/* region Fin du projet */
	protected static void GWDPMY_Password_Manager_TermineProjet() {
		// Clears the static reference; static initializers run only once per class load, so the
		// instance is not recreated and later uses of ms_Project, including run, throw
		// NullPointerException.
		ms_Project = null;
	}
	/* endregion */

	public static class WDLanceur extends WDAbstractLanceur {
		/**
		 * Static initialization of the project class has already run by the time this call
		 * executes, so initialiserProjet receives the configured instance.
		 */
		public void init() {
			GWDPMY_Password_Manager.GWDPMY_Password_Manager_InitProjet(null);
		}

		public void run() {
			// Starts the project held in ms_Project; it depends on that reference still being set,
			// so it must not follow the termination method.
			ms_Project.lancerProjet();
		}
	}

}
