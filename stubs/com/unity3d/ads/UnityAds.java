// Stand-in for Unity Ads (no network): one placement, made ready on the main looper's next step
// after initialize, and finished at once when shown.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public final class UnityAds {
    private static final String TAG = "UnityAds";
    private static final String PLACEMENT = "video";
    private static IUnityAdsExtendedListener listener;
    private static boolean ready;

    /**
     * Only COMPLETED exists here, while the real FinishState also has ERROR and SKIPPED.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError {}

    public enum PlacementState {}

    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener listener) {
        Log.i(TAG, "initialize " + gameId);
        UnityAds.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onUnityAdsReady(PLACEMENT);
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        Log.i(TAG, "show");
        if (ready) {
            ready = false;
            listener.onUnityAdsStart(PLACEMENT);
            listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
        }
    }
}
