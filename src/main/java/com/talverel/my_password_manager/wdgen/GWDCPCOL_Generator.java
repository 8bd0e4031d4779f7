/*
 * Builds random passwords from the character set held in the global gsCharacters. init must run
 * first: it creates that string and registers it under COL_Generator. fWD_generatePassword then
 * reads it on every call and draws one character per position from a SecureRandom.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.security.SecureRandom;

class GWDCPCOL_Generator extends WDCollProcAndroid {
	// Characters a generated password is drawn from: letters, digits and signs.
	public static WDObjet vWD_gsCharacters = WDVarNonAllouee.ref;

	public static void init() {
		vWD_gsCharacters = new WDChaineU();
		vWD_gsCharacters.setValeur("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!#$%&*+-=?@_");
		declarerVariableGlobale("COL_Generator","gsCharacters",vWD_gsCharacters);
	}


	// Returns a random password of the given length, each character drawn from gsCharacters.
	public static WDObjet fWD_generatePassword(WDObjet vWD_nLength) {
		// The start is paired with finExecProcGlobale in the finally block, so it is undone even
		// when the loop throws.
		initExecProcGlobale("GeneratePassword");
		try {
			vWD_nLength=WDParametre.traiterParametre(vWD_nLength,1,false,8);

			SecureRandom vWD_rnd = new SecureRandom();
			String vWD_sCharacters = vWD_gsCharacters.getString();
			StringBuilder vWD_sResult = new StringBuilder();
			// A length of 12 gives twelve draws, each one of the 74 characters of gsCharacters.
			// Zero or a negative length skips the loop and returns an empty string. nextInt throws
			// when gsCharacters is empty.
			for (int i=0;i<vWD_nLength.getInt();i++) {
				vWD_sResult.append(vWD_sCharacters.charAt(vWD_rnd.nextInt(vWD_sCharacters.length())));
			}

			return(new WDChaineU(vWD_sResult.toString()));
		}
		finally {
			finExecProcGlobale();
		}
	}

}
