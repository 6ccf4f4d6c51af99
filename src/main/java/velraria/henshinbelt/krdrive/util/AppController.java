/*
 * Holds one Tracker for the application's lifetime, and getTracker returns that same instance
 * whatever TrackerName is passed.
 */
package velraria.henshinbelt.krdrive.util;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

public class AppController extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	private final Tracker appTracker = new Tracker();

	public Tracker getTracker(TrackerName trackerId) {
		return appTracker;
	}

}
