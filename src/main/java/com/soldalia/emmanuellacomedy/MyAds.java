/*
 * Drives ad display across three networks using only static state. initAds must run first, with an
 * Activity: it starts StartApp and shows its splash, then begins an AdMob interstitial load and
 * Unity Ads setup. showInterstitial throttles requests with a shared counter and asks AdMob. An
 * AdMob load failure hands off to Unity, and a Unity not-ready state hands off to StartApp. Closed
 * AdMob ads and finished Unity ads trigger a reload for the next request.
 */
package com.soldalia.emmanuellacomedy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class MyAds {
    /**
     * Counts showInterstitial calls for the whole process and is never reset.
     */
    public static int counter;

    public static void initAds(Context context, Bundle bundle) {
        // The context is cast, so callers must pass an Activity or a ClassCastException is thrown.
        Activity activity = (Activity) context;
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);

        //Splash
        StartAppAd.showSplash(activity, bundle,
                new SplashConfig()
                        .setMinSplashTime(SplashConfig.MinSplashTime.REGULAR)
                        .setTheme(SplashConfig.Theme.DEEP_BLUE)
                        .setCustomScreen(R.layout.activity_splash_loading)
        );

        //admob
        loadAdmob(context);
        //unity
        loadUnityAd(activity);
    }

    public static void showInterstitial(Context context) {
        // Shows on three of every four calls: counter 0 skips, 1 to 3 show, and 4 skips again, so
        // the very first call shows nothing. After int overflow the remainder is negative and
        // matches no branch.
        if (counter % 4 == 1)
            MyAds.showAdmob(context);
        else if (counter % 4 == 2)
            MyAds.showAdmob(context);
        else if (counter % 4 == 3)
            MyAds.showAdmob(context);
        counter++;
    }

    private static InterstitialAd admobAd;

    private static void loadAdmob(final Context context) {
        // A new ad is built only when none exists or the current one is neither loading nor
        // loaded, so repeated calls don't restart a load in progress or drop a ready ad.
        if (admobAd == null || (!admobAd.isLoading() && !admobAd.isLoaded())) {
            admobAd = new InterstitialAd(context);
            // The listener is attached before loading, so a load failure falls back to Unity.
            // Closing the ad reloads one for the next call.
            admobAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadAdmob(context);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // The Unity ad is shown immediately, not held for the next request.
                    showUnityAd(context);
                }
            });
            admobAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            admobAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void showAdmob(Context context) {
        // When nothing is loaded, this call shows nothing and only starts a load for a later call.
        if (admobAd != null && admobAd.isLoaded()) {
            admobAd.show();
        } else {
            loadAdmob(context);
        }
    }

    private static void loadUnityAd(final Activity activity) {
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", new IUnityAdsExtendedListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Reinitializing after each finished ad prepares the next one.
                loadUnityAd(activity);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }

            @Override
            public void onUnityAdsClick(String s) {

            }

            @Override
            public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

            }
        });

    }

    public static void showUnityAd(Context context) {
        if (UnityAds.isReady()) {
            UnityAds.show((Activity) context);
        } else {
            StartAppAd.showAd(context);
            loadUnityAd((Activity) context);
        }
    }
}
