/*
 * Robolectric tests that launch LKWordActivity and check its effects through the static fields
 * that WindPPUtil and DaTingUtil fill in. The tests cover setup of the GL view and ad keys, the
 * recommend dialog on back, how codes passed to info are routed, and sound control across pause
 * and resume. Those fields are static and never reset here, so assertions compare counts against a
 * baseline.
 */
package com.alvono.klword;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pp.sdk.WindPPUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LKWordActivityTest {
	private LKWordActivity launch() {
		// setup() runs create, start and resume before handing back the activity.
		return Robolectric.buildActivity(LKWordActivity.class).setup().get();
	}

	private void info(int msg) {
		LKWordActivity.info(msg);
		// Idling the main looper runs anything info posted to the UI thread before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsGlViewAndInitsAds() {
		LKWordActivity activity = launch();
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("YOUR_UMENG_APPKEY", AnalyticsConfig.getAppkey(activity));
		// The expected channel is whatever getUMengName returns, which is "pp" here.
		assertEquals(WindPPUtil.getUMengName(activity), AnalyticsConfig.getChannel(activity));
		assertEquals("YOUR_QID", WindPPUtil.qid);
		assertEquals("YOUR_BANNER_QID", WindPPUtil.qidBanner);
		assertEquals(20180906, WindPPUtil.versionCode);
	}

	@Test
	public void backShowsWallWithIcon() {
		launch().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ImageView icon = dialog.findViewById(android.R.id.icon);
		// The icon must have been built from R.drawable.icon, not merely be non-null.
		assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void infoRoutesCodes() {
		launch();
		// adsShown is static, so ad counts are checked relative to this baseline.
		int shown = WindPPUtil.adsShown;
		info(1001);
		assertTrue(WindPPUtil.bannerHidden);
		info(1500);
		assertTrue(WindPPUtil.bannerHidden);
		info(5);
		assertEquals(shown + 1, WindPPUtil.adsShown);
		assertFalse(WindPPUtil.bannerHidden);
		// After 5 has cleared the hide flag, 1001 followed by 1002 must leave the banner visible,
		// so 1002 undoes 1001.
		info(1001);
		info(1002);
		assertFalse(WindPPUtil.bannerHidden);
		info(2000);
		assertEquals(2000, DaTingUtil.lastCode);
		// Code 2000 goes to DaTingUtil and must show no extra ad.
		assertEquals(shown + 1, WindPPUtil.adsShown);
	}

	@Implements(LKWordActivity.class)
	public static class ShadowLKWordActivity extends ShadowActivity {
		/**
		 * Starts as null, so it must be set to "" first, or the first append yields "null1".
		 */
		static String sounds;

		@Implementation
		protected static void ControlSound(int on) {
			sounds += on;
		}
	}

	@Test
	@Config(shadows = ShadowLKWordActivity.class)
	public void pauseAndResumeControlSoundAfterReset() throws Exception {
		var controller = Robolectric.buildActivity(LKWordActivity.class).setup();
		info(1000);
		// Reset after info(1000) so only the pause and resume calls are recorded.
		ShadowLKWordActivity.sounds = "";
		controller.pause().resume().pause().resume();
		// Two pause/resume cycles must give exactly three ControlSound calls, with arguments 1, 0
		// and 1 in that order.
		assertEquals("101", ShadowLKWordActivity.sounds);
		// Waits a second before reading the session end time that the pauses should have saved.
		Thread.sleep(1000);
		assertTrue(controller.get().getSharedPreferences("umeng_general_config", 0).getLong("session_end_time", 0) > 0);
	}
}
