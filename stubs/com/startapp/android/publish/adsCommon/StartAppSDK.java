// Stand-in for StartApp's SDK entry point (no network): it only logs the start.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
