/*
 * Describes a structure of six integer values that the runtime can reach by name or by position.
 * Name lookup compares against lowercase keys and position lookup fills a member descriptor for
 * indices 0 to 5. Any name or index this structure does not own is handed to the parent structure.
 * Properties are not defined here and all property lookups go straight to the parent.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCImageArea
  extends WDStructure
{	
	/**
	 * Both lookups return these field objects themselves, so whatever a caller does through a
	 * returned reference acts on this structure's own values.
	 */
	public WDObjet mWD_nXLeft = new WDEntier();
	public WDObjet mWD_nYTop = new WDEntier();
	public WDObjet mWD_nXRight = new WDEntier();
	public WDObjet mWD_nYBottom = new WDEntier();
	public WDObjet mWD_nxCenter = new WDEntier();
	public WDObjet mWD_nYCenter = new WDEntier();
	
	public GWDCImageArea()
	{}
	
	protected WDObjet getMembreByName( String sNomMembre )
	{
		// The comparison is case-sensitive against lowercase keys, so a caller must lowercase
		// first; "nXLeft" matches nothing here and falls through to the parent.
		if( sNomMembre.equals( "nxleft" ) )
		{
			return mWD_nXLeft;
		}
		else if( sNomMembre.equals( "nytop" ) )
		{
			return mWD_nYTop;
		}
		else if( sNomMembre.equals( "nxright" ) )
		{
			return mWD_nXRight;
		}
		else if( sNomMembre.equals( "nybottom" ) )
		{
			return mWD_nYBottom;
		}
		else if( sNomMembre.equals( "nxcenter" ) )
		{
			return mWD_nxCenter;
		}
		else if( sNomMembre.equals( "nycenter" ) )
		{
			return mWD_nYCenter;
		}
		return super.getMembreByName( sNomMembre );
	}

	protected boolean getMembreByIndex( int nIndice , WDClasse.Membre membre )
	{
		boolean bOK = true;
		// Indices follow declaration order, and each entry records the Java field name, the
		// unprefixed name, and the flags non-static and serialisable.
		switch( nIndice )
		{
			case 0 :
				membre.m_refMembre = mWD_nXLeft;
				membre.m_strNomMembre = "mWD_nXLeft";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nXLeft";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_nYTop;
				membre.m_strNomMembre = "mWD_nYTop";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nYTop";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_nXRight;
				membre.m_strNomMembre = "mWD_nXRight";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nXRight";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_nYBottom;
				membre.m_strNomMembre = "mWD_nYBottom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nYBottom";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_nxCenter;
				membre.m_strNomMembre = "mWD_nxCenter";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nxCenter";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_nYCenter;
				membre.m_strNomMembre = "mWD_nYCenter";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nYCenter";
				membre.m_bSerialisable = true;
				break;
			// For example, index 7 reaches the parent as index 1, and a negative index such as -1
			// reaches it as -7.
			default :
				// Indices past this structure's six members belong to the parent
				bOK = super.getMembreByIndex( nIndice - 6 , membre );
				break;
		}
		return bOK;
	}

	protected WDPropriete getProprieteByName( String sNomPropriete )
	{
		
		
		return super.getProprieteByName( sNomPropriete );
	}
	
	protected WDPropriete getProprieteByIndex( int nIndice )
	{
		
		
		// There are no own properties to skip, so the index passes through unshifted, unlike the
		// offset of 6 applied to members.
		return super.getProprieteByIndex( nIndice + 0 );
	}

}
