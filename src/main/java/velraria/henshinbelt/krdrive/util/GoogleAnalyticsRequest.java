/*
 * Reports a screen view to Google Analytics through the application-wide tracker.
 */
package velraria.henshinbelt.krdrive.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {
	/**
	 * The Activity's Application must be an AppController; a null name becomes the screen name
	 * "null".
	 */
	public static void setRequestAnalytics(Activity act, String name) {
		// Get tracker.
		Tracker t = ((AppController) act.getApplication()).getTracker(
				AppController.TrackerName.APP_TRACKER);

		// Set screen name.
		t.setScreenName(name + "");

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
		
		// This is switched on only after the screen view above has been sent.
		t.enableAdvertisingIdCollection(true);

	}
}
