/*
 * Robolectric tests for a substance's detail screen, reached from the main list. They check the
 * name and joined CAS numbers, a per-country table of limit values, the font of each value cell,
 * blue country labels that open a document, and a remarks section. Each test starts with
 * AppStart.startMainList, and openDetail clicks a list row and opens the activity that click
 * started. tableRows and remarks skip every second child because a separator view follows each
 * row, and AppStart.back closes the detail so the list resumes.
 */
package com.mivotix.gestisilv;

import static com.mivotix.gestisilv.AppStart.back;
import static com.mivotix.gestisilv.AppStart.list;
import static com.mivotix.gestisilv.AppStart.open;
import static com.mivotix.gestisilv.AppStart.startMainList;
import static com.mivotix.gestisilv.AppStart.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A substance's limit values and the countries' source documents. */
@RunWith(RobolectricTestRunner.class)
public class DetailViewActivityTest {

	// List positions in SORTNAME order.
	private static final int ACETONE = 0, ETHANOL = 1, XYLENE = 4;

	@Test
	public void tappingASubstanceShowsItsLimitValues() {
		// main is kept so the test can return to it after closing the detail screen.
		ActivityController<Activity> main = startMainList();
		ActivityController<Activity> detail = openDetail(main, ACETONE);

		assertEquals("Acetone", text(detail, R.id.tvSubstance));
		assertEquals("67-64-1", text(detail, R.id.tvCAS_NO));
		List<String> rows = new ArrayList<String>();
		for (LinearLayout row : tableRows(detail)) {
			// Each row becomes one string with its cells joined by "|", so the whole table can be
			// compared in one assertion.
			String cells = "";
			for (int i = 0; i < row.getChildCount(); i++) {
				cells += (i > 0 ? "|" : "") + ((TextView) row.getChildAt(i)).getText();
			}
			rows.add(cells);
		}
		// The country label is both the first and the last cell. Austria has two rows, and the
		// second has empty first two value cells; Canada - Québec and Denmark have empty last two.
		assertEquals(List.of("Austria|500|1200|2000|4800|Austria", "Austria|||1000|2400|Austria",
				"Canada - Québec|750|1780|||Canada - Québec", "Denmark|250|600|||Denmark",
				"Germany (AGS)|500|1200|1000|2400|Germany (AGS)"), rows);

		detail.get().findViewById(R.id.btn_back).performClick();
		assertTrue(detail.get().isFinishing());
		back(detail, main);
		// After the restart the status is again the list's own text, no longer the "Loading
		// values..." set by the row click.
		assertEquals("All records\n5 substances", status(main));
	}

	@Test
	public void countryLabelWithADocumentOpensIt() {
		ActivityController<Activity> detail = openDetail(startMainList(), ACETONE);
		List<LinearLayout> rows = tableRows(detail);
		// Rows 0 and 3 are Austria and Denmark, in the order asserted in the first test.
		TextView austria = (TextView) rows.get(0).getChildAt(0);
		TextView denmark = (TextView) rows.get(3).getChildAt(0);

		// Blue marks a label that has a document to open; Denmark's black label has none.
		assertEquals(Color.BLUE, austria.getCurrentTextColor());
		austria.performClick();
		Intent view = shadowOf(detail.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://docs.google.com/viewer?url=www.limits-host.example/gestis/at.pdf", view.getDataString());

		assertEquals(Color.BLACK, denmark.getCurrentTextColor());
		// performClick returns false when no click listener is set, so Denmark's label is not
		// clickable at all.
		assertFalse(denmark.performClick());
		// The Austria intent was already consumed at the earlier getNextStartedActivity call, so
		// null here means the Denmark click started nothing.
		assertNull(shadowOf(detail.get()).getNextStartedActivity());

		// With no app to show the document, a toast says so.
		shadowOf(detail.get().getApplication()).checkActivities(true);
		// With checkActivities on, starting an intent that no activity resolves throws
		// ActivityNotFoundException, which the screen turns into this toast.
		austria.performClick();
		assertEquals("No Application Available to View PDF", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void valueCellsFollowTheirFontCodes() {
		// Cell 0 is the country label, so index 1 is the first value column.
		List<LinearLayout> rows = tableRows(openDetail(startMainList(), ACETONE));

		assertEquals(Typeface.NORMAL, style(rows.get(0), 1));   // N
		assertEquals(Typeface.ITALIC, style(rows.get(1), 3));   // K
		assertEquals(Typeface.NORMAL, style(rows.get(2), 1));   // NULL
		assertEquals(Typeface.BOLD, style(rows.get(4), 1));     // F
		assertEquals(Typeface.NORMAL, style(rows.get(4), 3));   // N beside F in the same row
	}

	@Test
	public void casNumbersAreJoinedAndRemarksShownPerCountry() {
		ActivityController<Activity> main = startMainList();

		ActivityController<Activity> detail = openDetail(main, XYLENE);
		// Several CAS numbers for one substance are joined with ", " in this order.
		assertEquals("1330-20-7, 106-42-3", text(detail, R.id.tvCAS_NO));
		assertEquals(List.of("Germany (AGS)|Sum of all isomers"), remarks(detail));
		back(detail, main);

		// Five spaces shown as one, the Québec name, and no row for a NULL remark (Denmark).
		detail = openDetail(main, ACETONE);
		assertEquals(List.of("Austria|Skin contact to be avoided", "Canada - Québec|Short-term value as a ceiling"), remarks(detail));
		// The remarks header is shown only when at least one remark row exists.
		assertEquals(View.VISIBLE, detail.get().findViewById(R.id.llHeaderRemarks).getVisibility());
		back(detail, main);

		detail = openDetail(main, ETHANOL);
		assertEquals(List.of(), remarks(detail));
		// INVISIBLE rather than GONE, so the header keeps its space when empty.
		assertEquals(View.INVISIBLE, detail.get().findViewById(R.id.llHeaderRemarks).getVisibility());
	}

	private static ActivityController<Activity> openDetail(ActivityController<Activity> main, int position) {
		ListView list = list(main);
		// getView with a null convertView inflates a fresh row to pass as the clicked view.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
		// The main screen sets this status on the click, before the detail activity is opened.
		assertEquals("Loading values...", status(main));
		return open(main);
	}

	private static String text(ActivityController<Activity> detail, int id) {
		return ((TextView) detail.get().findViewById(id)).getText().toString();
	}

	/** The table's rows, without the separator below each. */
	private static List<LinearLayout> tableRows(ActivityController<Activity> detail) {
		LinearLayout table = (LinearLayout) detail.get().findViewById(R.id.llSubstances);
		List<LinearLayout> rows = new ArrayList<LinearLayout>();
		// Stepping by two picks rows 0, 2, 4… and skips the separators between them.
		for (int i = 0; i < table.getChildCount(); i += 2) {
			rows.add((LinearLayout) table.getChildAt(i));
		}
		return rows;
	}

	private static List<String> remarks(ActivityController<Activity> detail) {
		LinearLayout remarks = (LinearLayout) detail.get().findViewById(R.id.llRemarks);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < remarks.getChildCount(); i += 2) {
			LinearLayout row = (LinearLayout) remarks.getChildAt(i);
			// Cell 0 is the country and cell 1 the remark text.
			shown.add(((TextView) row.getChildAt(0)).getText() + "|" + ((TextView) row.getChildAt(1)).getText());
		}
		return shown;
	}

	private static int style(LinearLayout row, int cell) {
		Typeface typeface = ((TextView) row.getChildAt(cell)).getTypeface();
		// getTypeface can be null when no typeface was set, and that case counts as NORMAL.
		return typeface == null ? Typeface.NORMAL : typeface.getStyle();
	}
}
