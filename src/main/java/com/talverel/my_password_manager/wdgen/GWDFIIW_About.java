/*
 * Lays out a fixed panel with a logo and three labels, then fills the labels at run time from the
 * project's application name, version and company. creerChamps builds the four controls.
 * initialiserObjet sizes the panel and initialises and adds each control from top to bottom. init
 * writes the label texts once the controls exist.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window IW_About, the right sliding menu of WIN_PasswordList: the application's logo,
 * name, version and company.
 */
public class GWDFIIW_About extends WDFenetreInterne
{
	/**
	 * Sous-description du champ [IMG_Logo].
	 */
	class GWDIMG_Logo extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("IMG_Logo");
			// The logo is 100 wide at x 85 in a 270-wide panel: 85 + 100 + 85 = 270, so it sits
			// centred.
			setPositionInitiale(85,20);
			setTailleInitiale(100,100);
			setPlan(0);
			setVisibleInitial(true);
			setImage("D:\\My WinDev Mobile Dev 22\\MY Password Manager\\smalllogo3 copy.png");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sous-description du champ [STC_Name].
	 */
	class GWDSTC_Name extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("STC_Name");
			// Left empty at design time; init supplies the text.
			setLibelle("");
			// The three labels are 30 high and start 35 apart (130, 165, 200), leaving 5 pixels
			// between them; 10 + 250 + 10 fills the 270 width.
			setPositionInitiale(10,130);
			setTailleInitiale(250,30);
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
	 * Sous-description du champ [STC_Version].
	 */
	class GWDSTC_Version extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("STC_Version");
			setLibelle("");
			setPositionInitiale(10,165);
			setTailleInitiale(250,30);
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
	 * Sous-description du champ [STC_Company].
	 */
	class GWDSTC_Company extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("STC_Company");
			setLibelle("");
			setPositionInitiale(10,200);
			setTailleInitiale(250,30);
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

	public GWDIMG_Logo mWD_IMG_Logo;
	public GWDSTC_Name mWD_STC_Name;
	public GWDSTC_Version mWD_STC_Version;
	public GWDSTC_Company mWD_STC_Company;

	@Override
	public void init()
	{
		super.init();
		// The texts come from ms_Project rather than from the design, so the panel follows
		// whatever the project reports; the version gets a "Version " prefix.
		mWD_STC_Name.setLibelle(GWDPMY_Password_Manager.ms_Project.getNomAPK());
		mWD_STC_Version.setLibelle("Version " + GWDPMY_Password_Manager.ms_Project.getVersionApplication());
		mWD_STC_Company.setLibelle(GWDPMY_Password_Manager.ms_Project.getNomSociete());
	}

	@Override
	protected void creerChamps()
	{
		mWD_IMG_Logo = new GWDIMG_Logo();
		mWD_STC_Name = new GWDSTC_Name();
		mWD_STC_Version = new GWDSTC_Version();
		mWD_STC_Company = new GWDSTC_Company();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// Every mWD_ member is dereferenced below, so creerChamps must have assigned them before
		// this runs; each control is initialised before it is added under its name.
		setNom("IW_About");
		setTailleInitiale(270,460);
		activerEcoute();
		mWD_IMG_Logo.initialiserObjet();
		ajouter("IMG_Logo", mWD_IMG_Logo);
		mWD_STC_Name.initialiserObjet();
		ajouter("STC_Name", mWD_STC_Name);
		mWD_STC_Version.initialiserObjet();
		ajouter("STC_Version", mWD_STC_Version);
		mWD_STC_Company.initialiserObjet();
		ajouter("STC_Company", mWD_STC_Company);
		terminerInitialisation();
	}
}
