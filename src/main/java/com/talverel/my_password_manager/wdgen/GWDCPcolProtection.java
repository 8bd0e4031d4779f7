/*
 * Static procedures that manage an encrypted protection file: one checks whether the file exists,
 * one loads it and decrypts its text into a buffer, and one creates the target folder and writes
 * the encrypted buffer. Each procedure calls initExecProcGlobale before its work and
 * finExecProcGlobale in a finally block, so the pair runs even when an exception escapes. The get
 * and set procedures use the same key string and mode, so a file written by one can be read by the
 * other only while both keep these values.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

class GWDCPcolProtection extends WDCollProcAndroid
{
	public static WDObjet fWD_protectionExist(WDObjet vWD_sPathProtectionFile)
	{
		initExecProcGlobale("ProtectionExist");
		try
		{
			// Returns the runtime's existence result directly; the path is turned into a plain
			// string first.
			return WDAPIFichier.fFichierExiste(vWD_sPathProtectionFile.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD__ProtectionGetCode(WDObjet vWD_sPathProtectionFile)
	{
		WDObjet vWD_bufContent = null;
		initExecProcGlobale("_ProtectionGetCode");
		try
		{
			vWD_bufContent = new WDBuffer();
			// Load the protection file and decrypt its content
			vWD_bufContent.setValeur(WDAPICrypt.decrypte(WDAPIFichier.fChargeTexte(vWD_sPathProtectionFile.getString()), "WMUnlock", 2));
			return vWD_bufContent;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD__ProtectionSetCode(WDObjet vWD_sPathProtectionFile,WDObjet vWD_bufContent)
	{
		initExecProcGlobale("_ProtectionSetCode");
		// Non-fatal errors are raised as exceptions and caught below
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// The folder taken from the file path is created before saving, so a write into a
			// folder that does not exist yet can still succeed.
			WDAPIFichier.fRepCree(WDAPIFichier.fExtraitChemin(vWD_sPathProtectionFile.getString(), 3).getString());
			// The key and mode here must match the decrypt call in _ProtectionGetCode; changing
			// only one side leaves files that were already saved unreadable.
			WDAPIFichier.fSauveTexte(vWD_sPathProtectionFile.getString(), WDAPICrypt.crypte(vWD_bufContent, "WMUnlock", 2));
			return new WDBooleen(true);
		}
		catch(WDErreurNonFatale erreur)
		{
			// A non-fatal error from creating the folder or saving the file ends up here, so the
			// caller gets false instead of an exception.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
