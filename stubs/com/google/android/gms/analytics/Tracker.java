// Stand-in for Google Play services' analytics.
package com.google.android.gms.analytics;

import java.util.*;

public class Tracker {

	private final Map<String, String> fields = new TreeMap<>();

	public void setScreenName(String screenName) {
		fields.put("&cd", screenName);
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		fields.put("&ate", enabled ? "1" : "0");
	}

	/**
	 * The real Tracker sends the hit to Google Analytics, while this stub only logs the stored
	 * fields and the hit under tag GAv4, which the tests read back.
	 */
	public void send(Map<String, String> hit) {
		android.util.Log.i("GAv4", fields + " " + hit);
	}

}
