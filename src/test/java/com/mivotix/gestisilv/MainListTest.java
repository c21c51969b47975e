/*
 * Robolectric tests for the app's start and its main list. They cover the splash delay, including
 * a back press or rotation during it, the list rows in sort-name order, the fast-scroll index,
 * search through FindActivity, and the info screen. search opens FindActivity, fills both fields
 * and clicks Search, which writes the filters into GestisILVActivity's static fields, sets its
 * reload flag and finishes. AppStart.back then restarts the list, and the tests read the reloaded
 * rows and status.
 */
package com.mivotix.gestisilv;

import static com.mivotix.gestisilv.AppStart.back;
import static com.mivotix.gestisilv.AppStart.list;
import static com.mivotix.gestisilv.AppStart.open;
import static com.mivotix.gestisilv.AppStart.rowText;
import static com.mivotix.gestisilv.AppStart.startMainList;
import static com.mivotix.gestisilv.AppStart.startSplash;
import static com.mivotix.gestisilv.AppStart.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, the list, the search and the info screen. */
@RunWith(RobolectricTestRunner.class)
public class MainListTest {

	@Test
	public void splashOpensTheListAfterThreeSeconds() {
		// 2900 ms is just short of the 3 s delay; peekNextStartedActivity looks without consuming
		// the intent.
		ActivityController<Activity> splash = startSplash(Duration.ofMillis(2900));
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());

		// The extra 100 ms reaches exactly 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(GestisILVActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.get().isFinishing());

		// Back during the delay: the list never opens.
		splash = startSplash(Duration.ofSeconds(1));
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// The full delay passes after destruction, yet no start is queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());

		// Rotation during the delay: the list opens once, 3 s after the new splash.
		splash = startSplash(Duration.ofSeconds(1)).recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
		// The first call consumed the only intent, so a null here shows the list was started once,
		// not twice.
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());
	}

	@Test
	public void listShowsEverySubstanceBySortName() {
		ActivityController<Activity> main = startMainList();

		assertEquals("All records\n5 substances", status(main));
		// Rows follow the sort name rather than the shown name. Mineral oil mist has no CAS
		// number, so nothing follows the " | ".
		assertRows(main, "Acetone | 67-64-1", "Ethanol | 64-17-5", "n-Hexane | 110-54-3", "Mineral oil mist | ", "Xylene (all isomers) | 1330-20-7, 106-42-3");
		// The fast-scroll index: " ABC..." puts H at section 8, where n-Hexane (HEXANE, N-) stands.
		SectionIndexer index = (SectionIndexer) list(main).getAdapter();
		// Both directions of the index map agree: section 8 gives position 2 and position 2 gives
		// section 8.
		assertEquals(2, index.getPositionForSection(8));
		assertEquals(8, index.getSectionForPosition(2));
	}

	@Test
	public void searchByNameOrCasNumberListsTheMatches() {
		ActivityController<Activity> main = startMainList();

		// The lowercase part "xyl" still matches the capitalised name "Xylene".
		search(main, "xyl", "");
		// The count text has no singular form, so one match reads "1 substances".
		assertEquals("Search active\n1 substances", status(main));
		assertRows(main, "Xylene (all isomers) | 1330-20-7, 106-42-3");

		// A partial CAS number matches too, with the name field left empty.
		search(main, "", "110-54");
		assertEquals("Search active\n1 substances", status(main));
		assertRows(main, "n-Hexane | 110-54-3");
	}

	@Test
	public void searchWithBothFieldsEmptyListsEverything() {
		ActivityController<Activity> main = startMainList();
		// A filter is set first so the empty search must actually clear it.
		search(main, "ace", "");

		search(main, "", "");
		assertEquals("All records\n5 substances", status(main));
		assertEquals(5, list(main).getAdapter().getCount());
	}

	@Test
	public void infoButtonShowsTheInfoText() {
		ActivityController<Activity> main = startMainList();
		main.get().findViewById(R.id.btn_info).performClick();

		ActivityController<Activity> info = open(main);
		assertTrue(info.get() instanceof InfoViewActivity);
		ViewGroup content = (ViewGroup) info.get().findViewById(android.R.id.content);
		// Relies on the info text being the first child of the layout's root view.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().startsWith("This app lists occupational exposure limit values"));
	}

	private static void search(ActivityController<Activity> main, String name, String casNo) {
		main.get().findViewById(R.id.btn_find).performClick();
		ActivityController<Activity> find = open(main);
		((EditText) find.get().findViewById(R.id.et_substance)).setText(name);
		((EditText) find.get().findViewById(R.id.et_casno)).setText(casNo);
		find.get().findViewById(R.id.btn_search).performClick();
		// The Search click itself finishes FindActivity.
		assertTrue(find.get().isFinishing());
		back(find, main);
	}

	private static void assertRows(ActivityController<Activity> main, String... rows) {
		ListView list = list(main);
		// The count is compared first, so a missing or extra row fails here instead of at a row
		// index.
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], rowText(list, i));
		}
	}
}
