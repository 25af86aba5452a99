// Stand-in for Google Mobile Ads' InterstitialAd (no network): a load always fills on the main
// looper's next step, and show() uses the ad up and closes it at once, having no screen of its own.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private boolean loading;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "setAdUnitId " + adUnitId);
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd");
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        Log.i(TAG, "setAdListener");
        this.listener = listener;
    }

    public void show() {
        Log.i(TAG, "show");
        if (loaded) {
            loaded = false;
            if (listener != null) listener.onAdClosed();
        }
    }
}
