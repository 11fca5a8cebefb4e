// Stand-in for the game-hall helper: keeps the last code it was handed.
package com.umeng.comm;

import android.app.Activity;

public class DaTingUtil {
	public static int lastCode;

	public static void info(Activity activity, int code) {
		lastCode = code;
	}
}
