package com.mivotix.gestisilv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric, as the launcher does: the manifest's launcher activity,
 * its 3 s splash, then the main list. Run by the README's start command, it prints that screen.
 * The tests walk through the app with the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ActivityController<Activity> main = startMainList();
		ListView list = list(main);
		System.out.println(status(main));
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println(rowText(list, i));
		}
	}

	/** Launches the manifest's launcher activity and lets the given time pass. */
	static ActivityController<Activity> startSplash(Duration waited) {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<Activity> splash = Robolectric.buildActivity(activityClass(launch), launch).setup();
		shadowOf(Looper.getMainLooper()).idleFor(waited);
		return splash;
	}

	static ActivityController<Activity> startMainList() {
		return open(startSplash(Duration.ofSeconds(3)));
	}

	/** Opens the activity that the given one started last, which goes to the background. */
	static ActivityController<Activity> open(ActivityController<Activity> from) {
		Intent next = shadowOf(from.get()).getNextStartedActivity();
		from.pause().stop();
		return Robolectric.buildActivity(activityClass(next), next).setup();
	}

	/** Closes a finished activity and brings back the one below it. */
	static void back(ActivityController<Activity> closed, ActivityController<Activity> below) {
		closed.pause().stop().destroy();
		below.restart().resume();
	}

	static String status(ActivityController<Activity> main) {
		return ((TextView) main.get().findViewById(R.id.statustext)).getText().toString();
	}

	static ListView list(ActivityController<Activity> main) {
		return (ListView) main.get().findViewById(R.id.myListView);
	}

	/** A list row as the user sees it: name, then CAS numbers. */
	static String rowText(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		View row = adapter.getView(position, null, list);
		return ((TextView) row.findViewById(R.id.substance)).getText() + " | " + ((TextView) row.findViewById(R.id.cas_nos)).getText();
	}

	@SuppressWarnings("unchecked")
	private static Class<Activity> activityClass(Intent intent) {
		try {
			return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
