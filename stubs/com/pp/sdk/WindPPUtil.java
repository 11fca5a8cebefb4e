// Stand-in for the PP ad SDK: records ad calls, and shows the recommend wall as a plain dialog.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class WindPPUtil {
	public static String qid, qidBanner;
	public static int versionCode, adsShown;
	public static boolean bannerHidden;

	public static void Init(Activity activity, String qid, String qidBanner, int versionCode) {
		WindPPUtil.qid = qid;
		WindPPUtil.qidBanner = qidBanner;
		WindPPUtil.versionCode = versionCode;
	}

	public static void LogOnOff(boolean on) {
	}

	public static void BannerFull(boolean full) {
	}

	public static void HidBanner(boolean hide) {
		bannerHidden = hide;
	}

	public static void ProcessAd(Activity activity) {
		adsShown++;
	}

	public static String getUMengName(Context context) {
		return "pp";
	}

	public static void dialog(Activity activity, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle("Recommended").show();
	}
}
