// Stand-in for Google Mobile Ads' InterstitialAd (no network): a load fills on the main looper's
// next step, or fails with a network error there when the device is offline, and show() uses the
// ad up and closes it at once, having no screen of its own.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private boolean loading;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The ID is only logged here; the real InterstitialAd keeps it and throws if it is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "setAdUnitId " + adUnitId);
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd");
        loading = true;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            // A successful load calls no listener here, whereas the real ad calls onAdLoaded.
            loaded = online;
            if (!online && listener != null) listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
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
