/*
 * Shows the belt screen as two grids, each filled by an AllAdapter from matching arrays of image
 * resources and labels, then reports a screen view named "Drive Henshin Belt" to analytics.
 */
package velraria.henshinbelt.krdrive;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import velraria.henshinbelt.krdrive.adap.AllAdapter;
import velraria.henshinbelt.krdrive.util.GoogleAnalyticsRequest;

public class DriveHenshinBeltActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because the grids looked up below exist only once this
		// view is inflated.
		setContentView(R.layout.layout_drive_henshin_belt);

		((GridView) findViewById(R.id.grid_car)).setAdapter(new AllAdapter(new int[] {
				R.drawable.img_car_red, R.drawable.img_car_blue }, this, new String[] {
				"Red Car", "Blue Car" }, 0));
		((GridView) findViewById(R.id.grid_ringtone)).setAdapter(new AllAdapter(
				new int[] { R.drawable.img_ringtone }, this,
				new String[] { "Insert Belt" }, 1));

		GoogleAnalyticsRequest.setRequestAnalytics(this, "Drive Henshin Belt");
	}

}
