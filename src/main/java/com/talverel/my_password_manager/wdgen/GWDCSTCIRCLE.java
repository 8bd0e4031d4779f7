/*
 * Structure holding two integer point pairs, X1/Y1 and X2/Y2, exposed to the runtime by lower-case
 * name and by index. Name lookup compares against the exact lower-case strings and otherwise hands
 * over to the parent. Index lookup describes members 0 to 3 in field order and rebases larger
 * indices by four for the parent. Property lookups pass straight through, since no properties are
 * declared here.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTCIRCLE extends WDStructure
{
	public WDObjet mWD_nX1;
	public WDObjet mWD_nY1;
	public WDObjet mWD_nX2;
	public WDObjet mWD_nY2;
	/**
	 * All four values are created up front as integers, so a new structure never yields null for
	 * its own member names.
	 */
	public GWDCSTCIRCLE()
	{
		mWD_nX1 = new WDEntier();
		mWD_nY1 = new WDEntier();
		mWD_nX2 = new WDEntier();
		mWD_nY2 = new WDEntier();
	}

	/**
	 * Comparison is exact and case-sensitive, so "ny2" finds the last field and any other casing
	 * reaches the parent lookup.
	 */
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if( pStrNomMembre.equals("nx1") )
		{
			return mWD_nX1;
		}
		else 
		{
			if( pStrNomMembre.equals("ny1") )
			{
				return mWD_nY1;
			}
			else 
			{
				if( pStrNomMembre.equals("nx2") )
				{
					return mWD_nX2;
				}
				else 
				{
					if( pStrNomMembre.equals("ny2") )
					{
						return mWD_nY2;
					}
				}
			}
		}

		return super.getMembreByName(pStrNomMembre);
	}

	/**
	 * Each case reports the field reference, its Java name, the runtime name without the prefix,
	 * non-static and serialisable; this is the order the runtime sees when it walks members by
	 * index.
	 */
	protected boolean getMembreByIndex(int pNIndice, WDClasse.Membre pAttributs)
	{
		boolean bOK;
		switch( pNIndice )
		{
		case 0:
			pAttributs.m_refMembre = mWD_nX1;
			pAttributs.m_strNomMembre = "mWD_nX1";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nX1";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 1:
			pAttributs.m_refMembre = mWD_nY1;
			pAttributs.m_strNomMembre = "mWD_nY1";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nY1";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 2:
			pAttributs.m_refMembre = mWD_nX2;
			pAttributs.m_strNomMembre = "mWD_nX2";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nX2";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 3:
			pAttributs.m_refMembre = mWD_nY2;
			pAttributs.m_strNomMembre = "mWD_nY2";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nY2";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		default:
			// With four own members, index 4 maps to parent index 0 and index 7 to parent index 3.
			bOK = super.getMembreByIndex((pNIndice-4),pAttributs);
		}
		return bOK;
	}

	protected WDPropriete getProprieteByName(String pStrNomPropriete)
	{
		
		return super.getProprieteByName(pStrNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int pNIndice)
	{
		int nIndiceParent = pNIndice;
		// Parent property indices equal the incoming ones because this structure contributes none.
		nIndiceParent-=0;
		return super.getProprieteByIndex(nIndiceParent);
	}

}
