// Stand-in for StartApp's ads (no network): the splash is the config's custom screen in a
// full-screen dialog for the minimum splash time; an ad is only logged.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i(TAG, "showSplash");
        if (savedInstanceState != null) return;
        Dialog splash = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        splash.setContentView(config.getCustomScreen());
        splash.show();
        new Handler(Looper.getMainLooper()).postDelayed(splash::dismiss, config.getMinSplashTime().millis);
    }

    /**
     * Only logs here; StartApp's showAd shows an ad.
     */
    public static void showAd(Context context) {
        Log.i(TAG, "showAd");
    }
}
