/*
 * Describes one database query over the PASSWORD file as an object tree that the WDDescRequeteWDR
 * base class can read in place of parsing SQL. The query returns each entry's columns plus two
 * computed ones: the upper-cased first letter of StcPassword, and a search string joining
 * StcPassword, UserName, URL and Description. Rows are kept only if that search string contains
 * pContains, Favorite equals pFavorite and CategoryID equals pCategoryFilter. Results are sorted
 * by first letter, then StcPassword, then UserName. getCodeSQLOriginal and initArbre describe the
 * same query, so a change to one must be mirrored in the other.
 */
package com.talverel.my_password_manager.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ViewPassword extends  WDDescRequeteWDR {
  /**
   * Logical name of the query, distinct from the class name, which adds a GWDR prefix.
   */
  public String getNomLogique() {
    return "QRY_ViewPassword";
  }
  /**
   * SQL text of the same query; each parameter placeholder carries its position after '#', so
   * pContains is 0, pFavorite is 1 and pCategoryFilter is 2.
   */
  public String getCodeSQLOriginal() {
    return " SELECT  Password.PasswordID AS PasswordID,	 Password.StcPassword AS StcPassword,	 Password.UserName AS UserName,	 Password.Picto AS Picto,	  UPPER(LEFT(Password.StcPassword,1)) AS FirstPasswordLetter,	 Password.StcPassword+Password.UserName+Password.URL+Password.Description AS FindContain,	 Password.Favorite AS Favorite,	 Password.CategoryID AS CategoryID  FROM  Password  WHERE   Password.StcPassword+Password.UserName+Password.URL+Password.Description LIKE %{pContains#0}% AND	Password.Favorite = {pFavorite#1} AND	Password.CategoryID = {pCategoryFilter#2}  ORDER BY  FirstPasswordLetter ASC,	 StcPassword ASC,	 UserName ASC";
  }
  /**
   * Builds the clauses in SQL order (Select, From, Where, OrderBy, Limit) and returns the root
   * Requete. Every call creates new nodes. Select items are added in this order: PasswordID,
   * StcPassword, UserName, Picto, FirstPasswordLetter, FindContain, Favorite, CategoryID; the
   * ORDER BY index values below depend on that order.
   */
  public Requete initArbre() throws WDInvalidSQLException {
    // Reused for every column node; each block assigns a new Rubrique before setting its fields,
    // so no node is shared between parents.
    Rubrique oRubrique=null;
    // Définition du Select et de ses éléments
    Select oSelect=new  Select();
    oSelect.setType(1);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    // Plain select-list columns use the bare column name, while columns inside expressions use the
    // file-qualified form such as PASSWORD.StcPassword.
    oRubrique.setNom("PasswordID");
    oRubrique.setAlias("PasswordID");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oSelect.ajouterElement(oRubrique);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("StcPassword");
    oRubrique.setAlias("StcPassword");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oSelect.ajouterElement(oRubrique);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("UserName");
    oRubrique.setAlias("UserName");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oSelect.ajouterElement(oRubrique);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("Picto");
    oRubrique.setAlias("Picto");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oSelect.ajouterElement(oRubrique);
    // Définition d'une expression ayant EOI_UPPER comme identificateur
    Expression oUPPER=new  Expression(45,"UPPER","UPPER(LEFT(Password.StcPassword,1))");
    // Définition d'une expression ayant EOI_LEFT comme identificateur
    Expression oLEFT=new  Expression(42,"LEFT","LEFT(Password.StcPassword,1)");
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    // Innermost operand of LEFT(StcPassword,1); LEFT is nested inside UPPER, so a value such as
    // "github" yields "G".
    oRubrique.setNom("PASSWORD.StcPassword");
    oRubrique.setAlias("StcPassword");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oLEFT.ajouterElement(oRubrique);
    // The literal "1" is LEFT's length argument, so only one character is taken.
    Literal oLitteral=new  Literal();
    oLitteral.setValeur("1");
    oLitteral.setTypeWL(8);
    oLEFT.ajouterElement(oLitteral);
    oUPPER.ajouterElement(oLEFT);
    // The alias lets ORDER BY refer to this computed value by name.
    oUPPER.setAlias("FirstPasswordLetter");
    oSelect.ajouterElement(oUPPER);
    // Définition d'une expression ayant EOI_CONCATENATION comme identificateur
    Expression oCONCATENATION=new  Expression(0,"+","Password.StcPassword+Password.UserName+Password.URL+Password.Description");
    // Définition d'une autre expression
    Expression oCONCATENATION2=new  Expression(0,"+","Password.StcPassword+Password.UserName+Password.URL");
    // Définition d'une autre expression
    Expression oCONCATENATION3=new  Expression(0,"+","Password.StcPassword+Password.UserName");
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    // The four-way concatenation is built left-nested as ((StcPassword+UserName)+URL)+Description,
    // so each "+" node has two operands: the inner node and the next column.
    oRubrique.setNom("PASSWORD.StcPassword");
    oRubrique.setAlias("StcPassword");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION3.ajouterElement(oRubrique);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.UserName");
    oRubrique.setAlias("UserName");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION3.ajouterElement(oRubrique);
    // The two-column node becomes the left operand of the three-column node, which in turn becomes
    // the left operand of the outer node.
    oCONCATENATION2.ajouterElement(oCONCATENATION3);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.URL");
    oRubrique.setAlias("URL");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION2.ajouterElement(oRubrique);
    oCONCATENATION.ajouterElement(oCONCATENATION2);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.Description");
    oRubrique.setAlias("Description");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION.ajouterElement(oRubrique);
    // Exposed to callers as FindContain, the same text the LIKE filter tests.
    oCONCATENATION.setAlias("FindContain");
    oSelect.ajouterElement(oCONCATENATION);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("Favorite");
    oRubrique.setAlias("Favorite");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oSelect.ajouterElement(oRubrique);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("CategoryID");
    oRubrique.setAlias("CategoryID");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oSelect.ajouterElement(oRubrique);
    // Définition du From et de ses éléments
    From oFrom=new  From();
    // The query reads the single file PASSWORD under its own name as alias, matching index 0 in
    // getNomFichier and getAliasFichier.
    Fichier oFichier=new  Fichier();
    oFichier.setNom("PASSWORD");
    oFichier.setAlias("PASSWORD");
    oFrom.ajouterElement(oFichier);
    // Définition de la requete et de ses clauses
    Requete oRequete=new  Requete(1);
    oRequete.ajouterClause(oSelect);
    oRequete.ajouterClause(oFrom);
    // The WHERE tree is nested as AND(AND(LIKE, Favorite =), CategoryID =), so a row must pass all
    // three tests. The expression texts omit the '#n' suffixes that the SQL string uses.
    Expression oAnd=new  Expression(24,"AND","Password.StcPassword+Password.UserName+Password.URL+Password.Description LIKE %{pContains}%\r\n\tAND\tPassword.Favorite = {pFavorite}\r\n\tAND\tPassword.CategoryID = {pCategoryFilter}");
    Expression oAnd2=new  Expression(24,"AND","Password.StcPassword+Password.UserName+Password.URL+Password.Description LIKE %{pContains}%\r\n\tAND\tPassword.Favorite = {pFavorite}");
    // Définition d'une expression ayant EOI_LIKE comme identificateur
    Expression oLIKE=new  Expression(32,"LIKE","Password.StcPassword+Password.UserName+Password.URL+Password.Description LIKE %{pContains}%");
    // These options describe the LIKE as a case-insensitive "contains" match rather than a
    // starts-with or ends-with match, which is what the surrounding '%' in the SQL text expresses.
    oLIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
    oLIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
    oLIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
    oLIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
    oLIKE.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
    oLIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
    // Définition d'une expression valant: Password.StcPassword+Password.UserName+Password.URL+Password.Description
    oCONCATENATION=new  Expression(0,"+","Password.StcPassword+Password.UserName+Password.URL+Password.Description");
    // Définition d'une autre expression
    oCONCATENATION2=new  Expression(0,"+","Password.StcPassword+Password.UserName+Password.URL");
    // Définition d'une autre expression
    oCONCATENATION3=new  Expression(0,"+","Password.StcPassword+Password.UserName");
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    // A fresh copy of the same nested concatenation is built here as the LIKE's left operand
    // instead of reusing the select-list FindContain nodes.
    oRubrique.setNom("PASSWORD.StcPassword");
    oRubrique.setAlias("StcPassword");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION3.ajouterElement(oRubrique);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.UserName");
    oRubrique.setAlias("UserName");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION3.ajouterElement(oRubrique);
    oCONCATENATION2.ajouterElement(oCONCATENATION3);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.URL");
    oRubrique.setAlias("URL");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION2.ajouterElement(oRubrique);
    oCONCATENATION.ajouterElement(oCONCATENATION2);
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.Description");
    oRubrique.setAlias("Description");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oCONCATENATION.ajouterElement(oRubrique);
    oLIKE.ajouterElement(oCONCATENATION);
    // Définition d'un Paramètre
    Parametre oparam=new  Parametre();
    oparam.setNom("pContains");
    oLIKE.ajouterElement(oparam);
    // The LIKE and the Favorite test are attached to the inner AND before it is attached to the
    // outer AND.
    oAnd2.ajouterElement(oLIKE);
    // Définition d'une expression ayant EOI_EGAL comme identificateur
    Expression oEGAL=new  Expression(9,"=","Password.Favorite = {pFavorite}");
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    // Favorite is compared for equality with pFavorite, so a row must match the supplied value
    // exactly.
    oRubrique.setNom("PASSWORD.Favorite");
    oRubrique.setAlias("Favorite");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oEGAL.ajouterElement(oRubrique);
    // Définition d'un Paramètre
    oparam=new  Parametre();
    oparam.setNom("pFavorite");
    oEGAL.ajouterElement(oparam);
    oAnd2.ajouterElement(oEGAL);
    // The inner AND must be attached to the outer AND before the CategoryID test, so the outer
    // node lists the inner AND first and the category test second.
    oAnd.ajouterElement(oAnd2);
    // Définition d'une autre expression
    oEGAL=new  Expression(9,"=","Password.CategoryID = {pCategoryFilter}");
    // Définition d'un Libellé (rubrique)
    oRubrique=new  Rubrique();
    oRubrique.setNom("PASSWORD.CategoryID");
    oRubrique.setAlias("CategoryID");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oEGAL.ajouterElement(oRubrique);
    // Définition d'un Paramètre
    oparam=new  Parametre();
    oparam.setNom("pCategoryFilter");
    oEGAL.ajouterElement(oparam);
    // The category test is the outer AND's second operand.
    oAnd.ajouterElement(oEGAL);
    // Définition du Where et de ses éléments
    Where oWhere=new  Where();
    // The WHERE clause holds only the outer AND as its root.
    oWhere.ajouterElement(oAnd);
    oRequete.ajouterClause(oWhere);
    // Définition du Order by et de ses Libellés (rubrique)
    OrderBy oOrderBy=new  OrderBy();
    // The first sort key is the computed FirstPasswordLetter, so it has no column or file name and
    // is identified only by its alias and select-list index.
    oRubrique=new  Rubrique();
    oRubrique.setNom("");
    oRubrique.setAlias("FirstPasswordLetter");
    oRubrique.setNomFichier("");
    oRubrique.setAliasFichier("");
    oRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
    // INDEX_RUB is the zero-based position in the select list: PasswordID 0, StcPassword 1,
    // UserName 2, Picto 3, FirstPasswordLetter 4. Reordering the select items means updating these
    // values.
    oRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
    oOrderBy.ajouterElement(oRubrique);
    oRubrique=new  Rubrique();
    oRubrique.setNom("StcPassword");
    oRubrique.setAlias("StcPassword");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    // All three sort keys carry the same TRI value, as all three are ASC in the SQL text.
    oRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
    oRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    oOrderBy.ajouterElement(oRubrique);
    oRubrique=new  Rubrique();
    oRubrique.setNom("UserName");
    oRubrique.setAlias("UserName");
    oRubrique.setNomFichier("PASSWORD");
    oRubrique.setAliasFichier("PASSWORD");
    oRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
    oRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
    oOrderBy.ajouterElement(oRubrique);
    // Sort keys apply in the order added, so StcPassword and then UserName break ties between
    // entries with the same first letter.
    oRequete.ajouterClause(oOrderBy);
    // Définition du Limit et de ses Attributs
    Limit oLimit=new  Limit();
    // The SQL text has no LIMIT clause, yet a Limit clause with type, record count and offset all
    // 0 is still attached.
    oLimit.setType(0);
    oLimit.setNbEnregs(0);
    oLimit.setOffset(0);
    oRequete.ajouterClause(oLimit);
    return oRequete;
  }
  /**
   * Maps a file index to its name; only index 0 is mapped, and any other index returns null.
   */
  public String getNomFichier(int indiceFichier) {
    switch(indiceFichier) {
      case 0:
      return "PASSWORD";
      default:
      return null;
    }
  }
  /**
   * Same mapping for the file alias, which is also PASSWORD.
   */
  public String getAliasFichier(int indiceFichier) {
    switch(indiceFichier) {
      case 0:
      return "PASSWORD";
      default:
      return null;
    }
  }
  
}
