/*
 * Structure of four integer coordinates, left, top, right and bottom, that the runtime reaches by
 * name or by position. Name lookup matches exact lower-case names and otherwise defers to the
 * parent structure. Index lookup fills a member descriptor for positions 0 to 3 and shifts any
 * higher index down by four before asking the parent. The structure declares no properties, so
 * both property lookups forward to the parent unchanged.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCRECTANGLE extends WDStructure
{
	public WDObjet mWD_nXLeft;
	public WDObjet mWD_nYTop;
	public WDObjet mWD_nXRight;
	public WDObjet mWD_nYBottom;
	/**
	 * Each coordinate starts as its own integer object, so every name or index lookup on a new
	 * structure returns a non-null member.
	 */
	public GWDCRECTANGLE()
	{
		mWD_nXLeft = new WDEntier();
		mWD_nYTop = new WDEntier();
		mWD_nXRight = new WDEntier();
		mWD_nYBottom = new WDEntier();
	}

	/**
	 * The match uses equals, which is case-sensitive, so only the lower-case form finds a field:
	 * "nxleft" returns the left edge, while "nXLeft" falls through to the parent.
	 */
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if( pStrNomMembre.equals("nxleft") )
		{
			return mWD_nXLeft;
		}
		else 
		{
			if( pStrNomMembre.equals("nytop") )
			{
				return mWD_nYTop;
			}
			else 
			{
				if( pStrNomMembre.equals("nxright") )
				{
					return mWD_nXRight;
				}
				else 
				{
					if( pStrNomMembre.equals("nybottom") )
					{
						return mWD_nYBottom;
					}
				}
			}
		}

		return super.getMembreByName(pStrNomMembre);
	}

	/**
	 * Positions follow the field order, and each descriptor carries both the Java field name and
	 * the shorter runtime name, and marks the member serialisable.
	 */
	protected boolean getMembreByIndex(int pNIndice, WDClasse.Membre pAttributs)
	{
		boolean bOK;
		switch( pNIndice )
		{
		case 0:
			pAttributs.m_refMembre = mWD_nXLeft;
			pAttributs.m_strNomMembre = "mWD_nXLeft";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nXLeft";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 1:
			pAttributs.m_refMembre = mWD_nYTop;
			pAttributs.m_strNomMembre = "mWD_nYTop";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nYTop";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 2:
			pAttributs.m_refMembre = mWD_nXRight;
			pAttributs.m_strNomMembre = "mWD_nXRight";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nXRight";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 3:
			pAttributs.m_refMembre = mWD_nYBottom;
			pAttributs.m_strNomMembre = "mWD_nYBottom";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "nYBottom";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		default:
			// Indices past this structure's own members are rebased for the parent: index 6
			// becomes parent index 2.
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
		// Subtracting zero leaves the index unchanged, because this structure adds no properties
		// ahead of the parent's.
		nIndiceParent-=0;
		return super.getProprieteByIndex(nIndiceParent);
	}

}
