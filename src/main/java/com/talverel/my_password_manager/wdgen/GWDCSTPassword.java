/*
 * Structure describing one stored password entry with twelve members: label, username, password,
 * image and URL strings, a favorite flag, four date-time stamps for creation, modification, last
 * access and expiration, and description and category strings. The runtime reaches each member
 * either through a lower-case name lookup or through a positional index that fills a member
 * descriptor. Names and positions that are not its own are passed to the parent structure, with
 * positions rebased by twelve. Property lookups forward to the parent unchanged, since the
 * structure declares none.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

class GWDCSTPassword extends WDStructure
{
	/**
	 * Five text members come first in index order (0 to 4): label, username, password, image and
	 * URL.
	 */
	public WDObjet mWD_Label;
	public WDObjet mWD_Username;
	public WDObjet mWD_Password;
	public WDObjet mWD_Image;
	public WDObjet mWD_URL;
	/**
	 * The favorite flag sits at index 5, and the four date-time members follow at indices 6 to 9
	 * in the order they are declared here.
	 */
	public WDObjet mWD_Favorite;
	public WDObjet mWD_CreationDate;
	public WDObjet mWD_DateModification;
	public WDObjet mWD_LastAccessDate;
	public WDObjet mWD_ExpirationDate;
	/**
	 * Description and category close the member list at indices 10 and 11.
	 */
	public WDObjet mWD_Description;
	public WDObjet mWD_Category;
	/**
	 * Every member gets an empty value of its declared type, strings, boolean or date-time, so
	 * lookups on a fresh entry never hand back null.
	 */
	public GWDCSTPassword()
	{
		mWD_Label = new WDChaineU();
		mWD_Username = new WDChaineU();
		mWD_Password = new WDChaineU();
		mWD_Image = new WDChaineU();
		mWD_URL = new WDChaineU();
		mWD_Favorite = new WDBooleen();
		mWD_CreationDate = new WDDateHeure();
		mWD_DateModification = new WDDateHeure();
		mWD_LastAccessDate = new WDDateHeure();
		mWD_ExpirationDate = new WDDateHeure();
		mWD_Description = new WDChaineU();
		mWD_Category = new WDChaineU();
	}

	/**
	 * The chain tests exact lower-case names with case-sensitive equals: "expirationdate" returns
	 * the expiration stamp, while "ExpirationDate" is not matched here and goes to the parent.
	 * Each test returns at once, so at most one field is ever compared successfully.
	 */
	protected WDObjet getMembreByName(String pStrNomMembre)
	{
		if( pStrNomMembre.equals("label") )
		{
			return mWD_Label;
		}
		else 
		{
			if( pStrNomMembre.equals("username") )
			{
				return mWD_Username;
			}
			else 
			{
				if( pStrNomMembre.equals("password") )
				{
					return mWD_Password;
				}
				else 
				{
					if( pStrNomMembre.equals("image") )
					{
						return mWD_Image;
					}
					else 
					{
						if( pStrNomMembre.equals("url") )
						{
							return mWD_URL;
						}
						else 
						{
							if( pStrNomMembre.equals("favorite") )
							{
								return mWD_Favorite;
							}
							else 
							{
								if( pStrNomMembre.equals("creationdate") )
								{
									return mWD_CreationDate;
								}
								else 
								{
									if( pStrNomMembre.equals("datemodification") )
									{
										return mWD_DateModification;
									}
									else 
									{
										if( pStrNomMembre.equals("lastaccessdate") )
										{
											return mWD_LastAccessDate;
										}
										else 
										{
											if( pStrNomMembre.equals("expirationdate") )
											{
												return mWD_ExpirationDate;
											}
											else 
											{
												if( pStrNomMembre.equals("description") )
												{
													return mWD_Description;
												}
												else 
												{
													if( pStrNomMembre.equals("category") )
													{
														return mWD_Category;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when no own member matched, which leaves the parent's lookup to decide the
		// result for unknown names.
		return super.getMembreByName(pStrNomMembre);
	}

	/**
	 * The case numbers fix the public order of members; inserting a field means renumbering the
	 * later cases and raising the rebase value in the default branch to the new member count.
	 */
	protected boolean getMembreByIndex(int pNIndice, WDClasse.Membre pAttributs)
	{
		boolean bOK;
		switch( pNIndice )
		{
		case 0:
			pAttributs.m_refMembre = mWD_Label;
			pAttributs.m_strNomMembre = "mWD_Label";
			pAttributs.m_bStatique = false;
			// The runtime name is the Java field name without its prefix; the runtime's own code
			// uses it, while m_strNomMembre names the Java field.
			pAttributs.m_strNomMembreWL = "Label";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 1:
			pAttributs.m_refMembre = mWD_Username;
			pAttributs.m_strNomMembre = "mWD_Username";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "Username";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 2:
			pAttributs.m_refMembre = mWD_Password;
			pAttributs.m_strNomMembre = "mWD_Password";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "Password";
			// Like every member here, the password is flagged serialisable, so it is handled the
			// same way as the other eleven members whenever the structure is serialised.
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 3:
			pAttributs.m_refMembre = mWD_Image;
			pAttributs.m_strNomMembre = "mWD_Image";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "Image";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 4:
			pAttributs.m_refMembre = mWD_URL;
			pAttributs.m_strNomMembre = "mWD_URL";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "URL";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 5:
			pAttributs.m_refMembre = mWD_Favorite;
			pAttributs.m_strNomMembre = "mWD_Favorite";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "Favorite";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 6:
			pAttributs.m_refMembre = mWD_CreationDate;
			pAttributs.m_strNomMembre = "mWD_CreationDate";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "CreationDate";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 7:
			pAttributs.m_refMembre = mWD_DateModification;
			pAttributs.m_strNomMembre = "mWD_DateModification";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "DateModification";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 8:
			pAttributs.m_refMembre = mWD_LastAccessDate;
			pAttributs.m_strNomMembre = "mWD_LastAccessDate";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "LastAccessDate";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 9:
			pAttributs.m_refMembre = mWD_ExpirationDate;
			pAttributs.m_strNomMembre = "mWD_ExpirationDate";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "ExpirationDate";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 10:
			pAttributs.m_refMembre = mWD_Description;
			pAttributs.m_strNomMembre = "mWD_Description";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "Description";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		case 11:
			pAttributs.m_refMembre = mWD_Category;
			pAttributs.m_strNomMembre = "mWD_Category";
			pAttributs.m_bStatique = false;
			pAttributs.m_strNomMembreWL = "Category";
			pAttributs.m_bSerialisable = true;
			bOK = true;
			break;
		default:
			// Twelve own members come first, so index 12 asks the parent for its member 0 and
			// index 15 for its member 3.
			bOK = super.getMembreByIndex((pNIndice-12),pAttributs);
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
		// The index is passed on unchanged, because this structure defines no properties of its
		// own that would shift the parent's numbering.
		nIndiceParent-=0;
		return super.getProprieteByIndex(nIndiceParent);
	}

}
