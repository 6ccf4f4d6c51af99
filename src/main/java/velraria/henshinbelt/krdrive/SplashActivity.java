/*
 * Shows a splash layout, then after a 3000 ms Handler delay opens DriveHenshinBeltActivity with a
 * slide transition and plays a bundled sound. When the sound completes, the player is released and
 * the splash activity finishes. Pressing back cancels the pending runnable and starts ExitActivity
 * in a new cleared task. onBackPressed uses myHandler and myRunnable, which are set in onCreate.
 */
package velraria.henshinbelt.krdrive;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

	private Handler myHandler;
	private Runnable myRunnable;
	MediaPlayer mpSplash;


	@Override
	public void onBackPressed() {

		// Cancels the delayed launch so the main screen does not open after the user has backed
		// out.
		myHandler.removeCallbacks(myRunnable);
		super.onBackPressed();
		Intent homeIntent = new Intent(SplashActivity.this, ExitActivity.class);
		homeIntent.addCategory(Intent.CATEGORY_HOME);
		// NEW_TASK combined with CLEAR_TASK empties the existing task, so ExitActivity starts as
		// its only activity.
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NO_ANIMATION
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(homeIntent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_splass);

		myHandler = new Handler();

		myRunnable = new Runnable() {

			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this,
						DriveHenshinBeltActivity.class));
				overridePendingTransition(R.anim.trans_left_in,
						R.anim.trans_left_out);

				// The splash is not finished here; it stays alive until the sound's completion
				// listener finishes it.
				insertBelt();
			}
		};

		myHandler.postDelayed(myRunnable, 3000);

	}

	private void insertBelt() {
		mpSplash = new MediaPlayer();
		// Builds an android.resource URI from the package name and the raw resource id so
		// setDataSource can load the bundled sound.
		Uri mUri = Uri.parse("android.resource://" + getPackageName()
				+ "/" + R.raw.insert_henshin_belt_krdrive);
		try {
			mpSplash.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpSplash.setDataSource(getApplicationContext(), mUri);
			mpSplash.prepare();
			mpSplash
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							clearSound();
						}
					});
			mpSplash.start();
		} catch (Exception e) {
		}
	}


	private void clearSound() {
		if (mpSplash != null || mpSplash.isPlaying()) {
			mpSplash.stop();
			mpSplash.reset();
			mpSplash.release();
			// Nulled after release so the released player is not reused.
			mpSplash = null;
		}
		finish();
	}

}
