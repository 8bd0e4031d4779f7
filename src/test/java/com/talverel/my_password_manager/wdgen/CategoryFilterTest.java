/*
 * Drives the list's category and favorite filters through the sliding menu's category looper and
 * favorites button, the empty-result plane with its reset button, and the category edit window.
 * After each step the test checks the list's rows or the menu's captions. Every test first builds
 * the same three entries with troisEntrees, so the menu holds exactly Work then Home. The menu
 * window is re-read from sliding menu 0 on every call to menu(), never kept in a field.
 */
package com.talverel.my_password_manager.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.talverel.my_password_manager.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Categories and filters through IW_SlidingMenuList, GR_NONE's button and WIN_ModifyCategory. */
public class CategoryFilterTest extends AppTest {
	/** Mail(bob) in Work, Bank (favorite) and Music in Home. */
	private void troisEntrees() throws Exception {
		// Mail is the only entry in Work, Bank is the only favorite, and Home holds both Bank and
		// Music, which is what each filter test below counts on.
		demarrerDefini();
		ajouter("Mail", "bob", "1", "Work", false);
		ajouter("Bank", "", "2", "Home", true);
		ajouter("Music", "", "3", "Home", false);
	}

	private GWDFIIW_SlidingMenuList menu() {
		// The cast holds only while sliding menu 0 hosts the IW_SlidingMenuList inner window.
		return (GWDFIIW_SlidingMenuList) w.getSlidingMenu(0).getFenetreInterne();
	}

	/** The menu's category checks, by caption. */
	private List<String> checks() {
		List<String> l = new ArrayList<>();
		// Looper rows are numbered from 1, so the loop runs from 1 through getNbLignes inclusive,
		// and each caption is read from the row's view tagged STC_Category.
		for (int i = 1; i <= menu().mWD_LOOP_Category.getNbLignes(); i++)
			l.add(((TextView) menu().mWD_LOOP_Category.getVueLigne(i).findViewWithTag("STC_Category")).getText().toString());
		return l;
	}

	private void cocher(String categorie) {
		// The row index is looked up by its STC_Category caption, and a click on the whole row
		// view toggles that category's check.
		menu().mWD_LOOP_Category.getVueLigne(ligne(menu().mWD_LOOP_Category, "STC_Category", categorie)).performClick();
	}

	/** WIN_ModifyCategory of that category, reached from the first entry's form and WIN_EditCategories. */
	private GWDFWIN_ModifyCategory modifier(String categorie) throws Exception {
		GWDFWIN_EditCategories c = categories(ouvrir(1));
		// The Edit button sits inside the row, so it is found by its BTN_Edit tag in the row's
		// view rather than on the window.
		c.mWD_LOOP_Category.getVueLigne(ligne(c.mWD_LOOP_Category, "STC_Category", categorie)).findViewWithTag("BTN_Edit").performClick();
		suivante();
		return p().mWD_WIN_ModifyCategory;
	}

	/** Back from WIN_EditCategories and the form to the list. */
	private void retour() {
		// Closed innermost first, because the categories window was opened from the form that sits
		// above the list.
		p().mWD_WIN_EditCategories.getActivite().finish();
		p().mWD_WIN_PasswordForm.getActivite().finish();
	}

	@Test
	public void checkedCategoryListsOnlyItsEntries() throws Exception {
		troisEntrees();
		assertEquals(List.of("Work", "Home"), checks());
		cocher("Home");
		// Checking Home narrows the list to Bank and Music, and each entry sits under its
		// one-letter header, so two entries give four rows.
		assertEquals(List.of("B", "Bank", "M", "Music"), lignes());
		// Row 2 of the category looper is Home, and its check image must now come from the
		// check2_10_selector drawable, compared by the resource id Robolectric recorded.
		View check = menu().mWD_LOOP_Category.getVueLigne(2).findViewWithTag("IMG_Check");
		assertEquals(R.drawable.check2_10_selector, shadowOf(((ImageView) check).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void favoritesListOnlyTheFavorites() throws Exception {
		troisEntrees();
		clic(menu().mWD_BTN_Favorites);
		// Only Bank was added as a favorite, so only its header and row remain.
		assertEquals(List.of("B", "Bank"), lignes());
	}

	@Test
	public void noMatchShowsGrNoneWhoseButtonClearsEveryCheck() throws Exception {
		troisEntrees();
		// Work holds only Mail, which is not a favorite, so the category and favorite filters
		// together match nothing.
		cocher("Work");
		clic(menu().mWD_BTN_Favorites);
		assertTrue(w.mWD_STC_None.isAffiche());
		assertFalse(w.mWD_LOOP_Password.isAffiche());
		clic(w.mWD_BTN_Delete_the_filter_and_display_all_the_passwords);
		// All three entries come back, and Mail shows as Mail(bob) because it has a user name.
		assertEquals(List.of("B", "Bank", "M", "Mail(bob)", "Music"), lignes());
		assertFalse(w.vWD_gbFavorites.getBoolean());
		// Both category keys must read false, because the reset clears every check and not only
		// Work's.
		assertFalse(w.vWD_gaaCategoryFilter.get("1").getBoolean() || w.vWD_gaaCategoryFilter.get("2").getBoolean());
		assertFalse(w.mWD_STC_None.isAffiche());
	}

	@Test
	public void renamedCategoryShowsInTheMenu() throws Exception {
		troisEntrees();
		GWDFWIN_ModifyCategory m = modifier("Work");
		// The edit field starts with the current name, and after saving the window closes and the
		// menu shows Job in Work's place.
		assertEquals("Work", m.mWD_EDT_Name.getString());
		m.mWD_EDT_Name.setValeur("Job");
		clic(m.mWD_BTN_Save);
		assertFalse(m.estOuverte());
		retour();
		assertEquals(List.of("Job", "Home"), checks());
	}

	@Test
	public void deleteAsksKeepLeavesItDeleteRemovesIt() throws Exception {
		troisEntrees();
		GWDFWIN_ModifyCategory m = modifier("Work");
		// Answer 2 keeps the category so the window stays open, and answer 1 deletes it and closes
		// the window.
		repondra(2);
		clic(m.mWD_BTN_Delete);
		assertTrue(m.estOuverte());
		repondra(1);
		clic(m.mWD_BTN_Delete);
		assertFalse(m.estOuverte());
		// A result of 0 means no row of the categories window carries the Work caption any more.
		assertEquals(0, ligne(p().mWD_WIN_EditCategories.mWD_LOOP_Category, "STC_Category", "Work"));
		retour();
		assertEquals(List.of("Home"), checks());
	}
}
