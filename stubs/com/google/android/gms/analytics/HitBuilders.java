// Stand-in for Google Play services' analytics.
package com.google.android.gms.analytics;

import java.util.*;

public class HitBuilders {

	public static class AppViewBuilder {

		public Map<String, String> build() {
			return Collections.singletonMap("&t", "screenview");
		}

	}

}
