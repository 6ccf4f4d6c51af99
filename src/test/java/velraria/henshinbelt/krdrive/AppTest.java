/*
 * Robolectric tests that drive the app on simulated time. They cover the splash screen's
 * three-second hand-off to the belt screen and its sound cleanup, the back-press path to
 * ExitActivity, recycled grid cells, and the analytics hits logged by the Tracker. Each test
 * builds fresh activities and moves the main looper forward by hand with idle.
 */
package velraria.henshinbelt.krdrive;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void launchOpensBeltAtThreeSecondsAndFinishesAfterSound() {
		var launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("velraria.henshinbelt.krdrive");
		// Registers a 500 ms clip for the splash sound's resource URI, so the shadow player can
		// prepare it and signal completion after 500 ms of looper time.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://velraria.henshinbelt.krdrive/" + R.raw.insert_henshin_belt_krdrive),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		var splash = buildActivity(SplashActivity.class, launch).create().get();
		assertEquals(".SplashActivity", launch.getComponent().getShortClassName());
		// Idling 2999 ms and then 1 ms pins the hand-off to exactly 3000 ms after create.
		idle(2999);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(1);
		assertEquals(".DriveHenshinBeltActivity", shadowOf(splash)
				.getNextStartedActivity().getComponent().getShortClassName());
		var sound = shadowOf(splash.mpSplash);
		// Another 500 ms reaches the end of the clip, after which the splash must be finishing and
		// its player in END state.
		idle(500);
		assertTrue(splash.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, sound.getState());
	}

	@Test
	public void backOpensExitInsteadOfBelt() {
		var splash = buildActivity(SplashActivity.class).create().get();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		idle(3000);
		var exit = shadowOf(splash).getNextStartedActivity();
		// A second poll that returns null shows ExitActivity was the only activity started, so no
		// belt launch followed the back press.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertEquals(".ExitActivity", exit.getComponent().getShortClassName());
		int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
		assertEquals(flags, exit.getFlags() & flags);
		assertTrue(buildActivity(ExitActivity.class, exit).create().get().isFinishing());
	}

	@Test
	public void beltGridCellsShowTheirPositionsNameAndImage() {
		var belt = buildActivity(DriveHenshinBeltActivity.class).create().get();
		assertCell(belt, R.id.grid_car, 1, "Blue Car", R.drawable.img_car_blue);
		assertCell(belt, R.id.grid_ringtone, 0, "Insert Belt", R.drawable.img_ringtone);
	}

	private void assertCell(Activity belt, int grid, int at, String name, int image) {
		var adapter = ((GridView) belt.findViewById(grid)).getAdapter();
		// Passing position 0's view as convertView checks that a recycled cell is refilled with
		// the new position's text and image.
		var cell = adapter.getView(at, adapter.getView(0, null, null), null);
		assertEquals(name, ((TextView) cell.findViewById(R.id.tv_grid)).getText());
		assertEquals(image, shadowOf(((ImageView) cell.findViewById(R.id.img_grid))
				.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void beltLogsScreenViewThenAdvertisingIdOnNextHit() {
		buildActivity(DriveHenshinBeltActivity.class).create();
		// A second create is needed because the first logged hit lacks &ate, and the flag appears
		// only on the following hit.
		buildActivity(DriveHenshinBeltActivity.class).create();
		assertEquals("{&cd=Drive Henshin Belt} {&t=screenview}",
				ShadowLog.getLogsForTag("GAv4").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("GAv4").get(1).msg.contains("&ate=1"));
	}

	private void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

}
