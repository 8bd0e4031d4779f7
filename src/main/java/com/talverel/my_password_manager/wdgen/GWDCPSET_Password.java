package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAssert;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.WDAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCPSET_Password extends WDCollProcAndroid {
	public static WDObjet vWD_gbDBIsAvailable = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbufMainPassword = WDVarNonAllouee.ref;

	public static void init() {
		vWD_gbDBIsAvailable = new WDBooleen();
		vWD_gbDBIsAvailable.setValeur(false);
		declarerVariableGlobale("SET_Password","gbDBIsAvailable",vWD_gbDBIsAvailable);
		vWD_gbufMainPassword = new WDBuffer();
		declarerVariableGlobale("SET_Password","gbufMainPassword",vWD_gbufMainPassword);
		WDAPIPersist.initParametre(3,fWD_dirData().opPlus("param.ini"));
	}


	// $(INFO DATABASES)$
	// Ouverture de la base de donnée, le mot de passe en clair doit être utilisé en entrée.
	// $(INFO DATABASES)$
	public static WDObjet fWD_openDatabase(WDObjet vWD_sMainPassword) {
		initExecProcGlobale("OpenDatabase");
		try {
			WDObjet vWD_sHFSQLPassword=new WDChaineU();
			WDObjet vWD_nERR= new WDEntier();

			vWD_sMainPassword=WDParametre.traiterParametre(vWD_sMainPassword,1,false,16);

			vWD_gbufMainPassword.setValeur(fWD_deriveMainPassword(vWD_sMainPassword));
			vWD_sHFSQLPassword.setValeur(fWD_deriveHFSQLPassword(vWD_sMainPassword));

			//Ouverture base de données
			WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("category"),fWD_dirData().getString());
			if ((WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("category"),vWD_sHFSQLPassword)).opEgal(false)) {
				vWD_nERR.setValeur(WDAPIHF.hErreur(2000));

				return(new WDBooleen(false));
			}

			//Ouverture base de données
			WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("password"),fWD_dirData().getString());
			if ((WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("password"),vWD_sHFSQLPassword)).opEgal(false)) {
				vWD_nERR.setValeur(WDAPIHF.hErreur(2000));

				return(new WDBooleen(false));
			}

			//Database is now available
			vWD_gbDBIsAvailable.setValeur(true);

			return(new WDBooleen(true));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Dérive le mot de passe utilisateur pour obtenir la clé de chiffrement/déchiffrement des données (stockée dans gbufMainPassword)
	// $(INFO DATABASES)$
	public static WDObjet fWD_deriveMainPassword(WDObjet vWD_sMainPassword) {
		initExecProcGlobale("DeriveMainPassword");
		try {
			WDObjet vWD_bufSalt=new WDBuffer();
			WDObjet vWD_bufPWD=new WDBuffer();
			WDObjet vWD_n= new WDEntier();

			vWD_sMainPassword=WDParametre.traiterParametre(vWD_sMainPassword,1,false,16);

			//Convert clear to binary UTF8
			vWD_bufSalt.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sMainPassword));
			vWD_bufPWD.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sMainPassword));

			//Hash main password x 512 times, cycling through the password bytes as salt
			vWD_n.setValeur(1);
			for (int i=0;i<512;i++) {
				vWD_bufPWD.setValeur(WDAPIHash.hashChaine(256,vWD_bufPWD,vWD_bufSalt.extraireChaine(vWD_n.getInt())));
				vWD_n.opInc();
				if (vWD_n.opSup(WDAPIChaine.taille(vWD_bufSalt))) {
					vWD_n.setValeur(1);
				}
			}

			if (WDAssert.isAssertionActive()) WDAPIAssert.dbgAssertion(WDAPIChaine.taille(vWD_bufPWD).opEgal(16));

			return(vWD_bufPWD);
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Dérive le mot de passe utilisateur pour obtenir le mot de passe d'accès aux fichiers HFSQL
	// $(INFO DATABASES)$
	public static WDObjet fWD_deriveHFSQLPassword(WDObjet vWD_sMainPassword) {
		initExecProcGlobale("DeriveHFSQLPassword");
		try {
			WDObjet vWD_bufKey=new WDBuffer();
			WDObjet vWD_bufPWD=new WDBuffer();

			vWD_sMainPassword=WDParametre.traiterParametre(vWD_sMainPassword,1,false,16);

			vWD_bufKey.setValeur(WDAPIChaine.chaineVersUTF8(WDAPIChaine.chaineInverse(vWD_sMainPassword)));
			vWD_bufPWD.setValeur(WDAPIChaine.chaineVersUTF8(vWD_sMainPassword));

			//Hash the password with its reversed form as key
			vWD_bufPWD.setValeur(WDAPIHash.hashChaine(17,vWD_bufPWD,vWD_bufKey));

			return(WDAPICrypt.crypte(vWD_bufPWD,"",0));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Modifie le mot de passe principal de la base de données
	// $(INFO DATABASES)$
	public static WDObjet fWD_changeMainPassword(WDObjet vWD_sNewPwdInClear) {
		initExecProcGlobale("ChangeMainPassword");
		try {
			WDObjet vWD_bufInClear=new WDBuffer();
			WDObjet vWD_bufNewSecret=new WDBuffer();
			WDObjet vWD_sDir=new WDChaineU();

			vWD_sNewPwdInClear=WDParametre.traiterParametre(vWD_sNewPwdInClear,1,false,16);

			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_viewpassword"));

			//Traite toutes les données
			IWDParcours vWD_tabParcours=null;
			try {
				vWD_tabParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("password"),null,true);
				while (vWD_tabParcours.testParcours()) {
					// Déchiffre les données à l'aide du mot de passe principal
					vWD_bufInClear.setValeur(fWD_decrypt(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password")));

					//Crypte les données à l'aide du nouveau mot de passe principal
					WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password").setValeur(fWD_encrypt(vWD_bufInClear,vWD_sNewPwdInClear));

					//Mise a jour
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("password"));
				}
			}
			finally {
				if (vWD_tabParcours!=null) vWD_tabParcours.finParcours();
			}

			//Reconstruction des fichiers avec un mot de passe new
			vWD_sDir.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
			if (fWD__HChangePassword(WDAPIHF.getFichierSansCasseNiAccent("category"),vWD_sNewPwdInClear).opEgal(false)||fWD__HChangePassword(WDAPIHF.getFichierSansCasseNiAccent("password"),vWD_sNewPwdInClear).opEgal(false)) {
				//Echec : les données reprennent le mot de passe principal actuel et les anciens fichiers restent
				vWD_bufNewSecret.setValeur(fWD_deriveMainPassword(vWD_sNewPwdInClear));
				try {
					vWD_tabParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("password"),null,true);
					while (vWD_tabParcours.testParcours()) {
						WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password").setValeur(fWD_encrypt(WDAPICrypt.decrypteStandard(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password"),vWD_bufNewSecret,1,2,1)));
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("password"));
					}
				}
				finally {
					if (vWD_tabParcours!=null) vWD_tabParcours.finParcours();
				}
				return(new WDBooleen(false));
			}

			//Fermeture
			WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("category"));
			WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("password"));

			//Suppression ancien fichier
			fWD__DeleteFormerDatabase(vWD_sDir,WDAPIHF.getFichierSansCasseNiAccent("category"));
			fWD__DeleteFormerDatabase(vWD_sDir,WDAPIHF.getFichierSansCasseNiAccent("password"));

			//Renommage des fichiers
			fWD__RenameFile(vWD_sDir,WDAPIHF.getFichierSansCasseNiAccent("category"));
			fWD__RenameFile(vWD_sDir,WDAPIHF.getFichierSansCasseNiAccent("password"));

			//Réouverture avec le nouveau mot de passe
			fWD_openDatabase(vWD_sNewPwdInClear);

			return(new WDBooleen(true));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Déchiffre les données confidentielles
	// $(INFO DATABASES)$
	public static WDObjet fWD_decrypt(WDObjet vWD_buf) {
		initExecProcGlobale("Decrypt");
		try {
			vWD_buf=WDParametre.traiterParametre(vWD_buf,1,true,30);

			//Data decryption
			return(WDAPICrypt.decrypteStandard(vWD_buf,vWD_gbufMainPassword,1,2,1));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Chiffre les données confidentielles avec vWD_gbufMainPassword ou vWD_sNewMain si non vide
	// $(INFO DATABASES)$
	public static WDObjet fWD_encrypt(WDObjet vWD_bufMessage, WDObjet vWD_sNewMain) {
		initExecProcGlobale("Encrypt");
		try {
			WDObjet vWD_bufSecret=new WDBuffer();
			WDObjet vWD_bufEncrypt=new WDBuffer();

			vWD_bufMessage=WDParametre.traiterParametre(vWD_bufMessage,1,true,30);
			vWD_sNewMain=WDParametre.traiterParametre(vWD_sNewMain,2,true,16);

			//Utilise mot de passe par défaut
			vWD_bufSecret.setValeur(vWD_gbufMainPassword);

			//Déduction du mot de passe au besoin
			if (vWD_sNewMain.opDiff("")) {
				vWD_bufSecret.setValeur(fWD_deriveMainPassword(vWD_sNewMain));
			}

			vWD_bufEncrypt.setValeur(WDAPICrypt.crypteStandard(vWD_bufMessage,vWD_bufSecret,1,2,1));

			//Contrôle le résultat
			if (WDAssert.isAssertionActive()) WDAPIAssert.dbgAssertion(vWD_bufMessage.opEgal(WDAPICrypt.decrypteStandard(vWD_bufEncrypt,vWD_bufSecret,1,2,1)));

			return(vWD_bufEncrypt);
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_encrypt(WDObjet vWD_bufMessage) {
		return(fWD_encrypt(vWD_bufMessage, new WDChaineU("")));
	}


	// $(INFO DATABASES)$
	// Première utilisation : aucun mode d'authentification n'est encore enregistré
	// $(INFO DATABASES)$
	public static WDObjet fWD_bFirstStartup() {
		initExecProcGlobale("bFirstStartup");
		try {
			return(new WDBooleen(WDAPIPersist.chargeParametre("AUTHMODE").opEgal("")));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Création de la base de données. Entrer le mot de passe en clair pour créer les fichiers de données
	// $(INFO DATABASES)$
	public static WDObjet fWD_createDatabase(WDObjet vWD_sMainPassword) {
		initExecProcGlobale("CreateDatabase");
		try {
			WDObjet vWD_sHFSQLPassword=new WDChaineU();

			vWD_sMainPassword=WDParametre.traiterParametre(vWD_sMainPassword,1,false,16);

			vWD_gbufMainPassword.setValeur(fWD_deriveMainPassword(vWD_sMainPassword));
			vWD_sHFSQLPassword.setValeur(fWD_deriveHFSQLPassword(vWD_sMainPassword));

			//Création base de données
			WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("password"),fWD_dirData().getString());
			if ((WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("password"),vWD_sHFSQLPassword)).opEgal(false)) {
				return(new WDBooleen(false));
			}

			WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("category"),fWD_dirData().getString());
			if ((WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("category"),vWD_sHFSQLPassword)).opEgal(false)) {
				return(new WDBooleen(false));
			}

			//Database is now available
			vWD_gbDBIsAvailable.setValeur(true);

			return(new WDBooleen(true));
		}
		finally {
			finExecProcGlobale();
		}
	}


	public static WDObjet fWD_bDatabaseIsAvailable() {
		initExecProcGlobale("bDatabaseIsAvailable");
		try {
			return(vWD_gbDBIsAvailable);
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Fonction utilisée pour changer le mot de passe d'accès à un fichier HFSQL
	// générant une autre base de données avec vos infos.
	// Le filename est le nom du fichier à recréer, sNewPwdInClear le nouveau mot de passe
	// $(INFO DATABASES)$
	public static WDObjet fWD__HChangePassword(WDObjet vWD_filename, WDObjet vWD_sNewPwdInClear) {
		initExecProcGlobale("_HChangePassword");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try {
			WDObjet vWD_sDir=new WDChaineU();
			WDObjet vWD_sNewHFSQL=new WDChaineU();
			WDObjet vWD_sAlias=new WDChaineU();

			try {
				vWD_sDir.setValeur(fWD_dirData());
				vWD_sNewHFSQL.setValeur(fWD_deriveHFSQLPassword(vWD_sNewPwdInClear));

				//Crée un alias du fichier
				vWD_sAlias.setValeur(WDAPIChaine.minuscule(WDAPIDiversSTD.donneGUID(0)));
				WDAPIHF.hAlias(vWD_filename,vWD_sAlias);

				//Ajoute extension au fichier
				WDAPIHF.hChangeNom(vWD_sAlias,vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE).opPlus("_temp").getString()
				);
				WDAPIHF.hChangeRep(vWD_sAlias,vWD_sDir.getString());

				//Création du fichier avec sa structure
				WDAPIHF.hCreation(vWD_sAlias,vWD_sNewHFSQL);

				//Import des données du fichier
				IWDParcours vWD_tabParcours=null;
				try {
					vWD_tabParcours=WDParcoursFichier.pourTout(vWD_filename,null,true);
					while (vWD_tabParcours.testParcours()) {
						WDAPIHF.hCopieEnreg(vWD_sAlias,vWD_filename,new WDEntier(2048));
						WDAPIHF.hAjoute(vWD_sAlias,1024l);
					}
				}
				finally {
					if (vWD_tabParcours!=null) vWD_tabParcours.finParcours();
				}

				//Fermeture fichier
				WDAPIHF.hFerme(vWD_sAlias);

				return(new WDBooleen(true));
			}
			catch (WDErreurNonFatale vWD_erreur ) {
			}

			return(new WDBooleen(false));
		}
		finally {
			finExecProcGlobale();
		}
	}


	public static WDObjet fWD_dirData() {
		initExecProcGlobale("DirData");
		try {
			return(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Supprime l'ancien fichier de données utilisé
	// $(INFO DATABASES)$
	public static void fWD__DeleteFormerDatabase(WDObjet vWD_sDir, WDObjet vWD_filename) {
		initExecProcGlobale("_DeleteFormerDatabase");
		try {
			WDAPIFichier.fSupprime(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".fic").getString()
			);

			if (WDAPIFichier.fFichierExiste(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".ndx").getString()
			).getBoolean()) {
				WDAPIFichier.fSupprime(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".ndx").getString()
				);
			}
			if (WDAPIFichier.fFichierExiste(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".mmo").getString()
			).getBoolean()) {
				WDAPIFichier.fSupprime(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".mmo").getString()
				);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Change le suffixe de fichier pour les fichiers temporaires
	// $(INFO DATABASES)$
	public static void fWD__RenameFile(WDObjet vWD_sDir, WDObjet vWD_filename) {
		initExecProcGlobale("_RenameFile");
		try {
			WDAPIFichier.fRenomme(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus("_temp.fic").getString(),vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".fic").getString()
			);
			if (WDAPIFichier.fFichierExiste(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus("_temp.ndx").getString()
			).getBoolean()) {
				WDAPIFichier.fRenomme(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus("_temp.ndx").getString(),vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".ndx").getString()
				);
			}
			if (WDAPIFichier.fFichierExiste(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus("_temp.mmo").getString()
			).getBoolean()) {
				WDAPIFichier.fRenomme(vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus("_temp.mmo").getString(),vWD_sDir.opPlus(vWD_filename.getProp(EWDPropriete.PROP_NOMPHYSIQUE)).opPlus(".mmo").getString()
				);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Retourne la méthode utilisée pour le mot de passe principal
	// $(INFO DATABASES)$
	public static WDObjet fWD_authenticationModeMain() {
		initExecProcGlobale("AuthenticationModeMain");
		try {
			return(WDAPIPersist.chargeParametre("AUTHMODE"));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Export database to a file and share it
	// $(INFO DATABASES)$
	public static void fWD_exportDatabase() {
		initExecProcGlobale("ExportDatabase");
		try {
			WDObjet vWD_bufExport=new WDBuffer();
			WDObjet vWD_lstSaveDatabaseInformation=WDVarNonAllouee.ref;
			WDObjet vWD_lstAttachedFiles=WDVarNonAllouee.ref;
			WDObjet vWD_sExportFile=new WDChaineU();
			WDObjet vWD_stExport = new GWDCSTPassword();
			WDObjet vWD_arrExport = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				@Override
				public WDObjet creerInstance() {
					return new GWDCSTPassword();
				}

				@Override
				public Class getClasseWD() {
					return GWDCSTPassword.class;
				}

				@Override
				public int getTypeWL() {
					return 36;
				}

				@Override
				public boolean isDynamique() {
					return false;
				}

			});

			vWD_sExportFile.setValeur(fWD_sExportPath());
			IWDParcours vWD_tabParcours=null;

			try {
				vWD_tabParcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("password"),null,true);
				while (vWD_tabParcours.testParcours()) {
					WDAPIHF.fichierVersMemoire(vWD_stExport,WDAPIHF.getFichierSansCasseNiAccent("password"));
					vWD_stExport.checkType(GWDCSTPassword.class).mWD_Category.setValeur("");

					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("category"),
										WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"),
										WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("categoryid")
										).getBoolean()) {
						vWD_stExport.checkType(GWDCSTPassword.class).mWD_Category.setValeur(WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname"));
					}
					vWD_stExport.checkType(GWDCSTPassword.class).mWD_Label.setValeur(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("stcpassword"));
					vWD_stExport.checkType(GWDCSTPassword.class).mWD_Password.setValeur(fWD_decrypt(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("password")));
					vWD_stExport.checkType(GWDCSTPassword.class).mWD_Image.setValeur(WDAPICrypt.crypte(WDAPIHF.getFichierSansCasseNiAccent("password").getRubriqueSansCasseNiAccent("picto"),"",0));

					WDAPICollection.ajoute(vWD_arrExport,vWD_stExport);
				}
			}
			finally {
				if (vWD_tabParcours!=null) vWD_tabParcours.finParcours();
			}

			//Sérialisation du résultat
			WDAPISerialise.serialise(vWD_arrExport,vWD_bufExport,512);

			//Enregistrement du buffer dans un fichier
			if ((WDAPIFichier.fSauveBuffer(vWD_sExportFile.getString(),vWD_bufExport)).opEgal(false)) {
				WDAPIToast.toastAffiche(WDAPIVM.erreurInfo(1).getString());
			}
			//Share file with external app
			WDAPIDiversSTD.lancePartage(new WDEntier(1),vWD_sExportFile);
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Returns the export path depending on the platform
	// $(INFO DATABASES)$
	public static WDObjet fWD_sExportPath() {
		initExecProcGlobale("sExportPath");
		try {
			if (WDAPIVM.enModeSimulateur().getBoolean()) {
				return(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("passwords.xml"));
			}

			return(fWD_dirData().opPlus("passwords.xml"));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Returns the category name associated to the category id
	// $(INFO DATABASES)$
	public static WDObjet fWD_categoryName(WDObjet vWD_nCategoryID) {
		initExecProcGlobale("CategoryName");
		try {
			vWD_nCategoryID=WDParametre.traiterParametre(vWD_nCategoryID,1,false,9);

			if (vWD_nCategoryID.opEgal(0)||(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("category"),
									WDAPIHF.getRubriqueSansCasseNiAccent("categoryid"),
									vWD_nCategoryID
									)).opEgal(false)) {
				return(new WDChaineU("<none>"));
			}

			return(WDAPIHF.getFichierSansCasseNiAccent("category").getRubriqueSansCasseNiAccent("categoryname"));
		}
		finally {
			finExecProcGlobale();
		}
	}


	// $(INFO DATABASES)$
	// Return true if the passed timestamp is passed as compared to the current time stamp
	// $(INFO DATABASES)$
	public static WDObjet fWD_hasExpired(WDObjet vWD_dtExpirationDate) {
		initExecProcGlobale("HasExpired");
		try {
			if ((WDAPIDate.dateheureValide(vWD_dtExpirationDate)).opEgal(false)) {
				return(new WDBooleen(false));
			}

			return(new WDBooleen(vWD_dtExpirationDate.opInf(WDAPIDate.dateHeureSys())));
		}
		finally {
			finExecProcGlobale();
		}
	}

}
