/*
 * Robolectric tests run MyAds against the stub ad libraries and judge each call by counting the
 * Log.i lines those stubs write. The stubs finish loads and readiness only on the main looper's
 * next step. So where a test idles the looper decides whether an ad is pending, loaded or ready.
 */
package com.soldalia.emmanuellacomedy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.soldalia.emmanuellacomedy.activities.MainActivity;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** MyAds keeps its ad in a static: each test starts with none. */
    @Before
    public void noAdYet() throws Exception {
        // Reflection reaches admobAd from here; null is a valid target only because the field is
        // static.
        Field admobAd = MyAds.class.getDeclaredField("admobAd");
        admobAd.setAccessible(true);
        admobAd.set(null, null);
        MyAds.counter = 0;
    }

    /**
     * Gives a running count of this test's log lines for the tag whose message begins with call.
     * So "initialize" matches "initialize <gameId>", and "showAd" does not match "showSplash".
     */
    private static long logs(String tag, String call) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(call)).count();
    }

    @Test
    public void mainActivityStartsTheAds() {
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, logs("StartAppSDK", "init"));
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        ViewGroup screen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(screen.getChildAt(0) instanceof ProgressBar);
        assertEquals(1, logs("InterstitialAd", "loadAd"));
        assertEquals(1, logs("UnityAds", "initialize"));
        // Unity turns ready only in the runnable that initialize posted.
        ShadowLooper.idleMainLooper();
        assertTrue(UnityAds.isReady());
    }

    @Test
    public void aFailedInterstitialLoadFallsBackToUnityOrStartApp() {
        // Offline, the stub interstitial's load fails when the looper next idles.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(1, logs("StartAppAd", "showAd"));
    }

    @Test
    public void showInterstitialSkipsTheFirstOfEveryFourCalls() {
        MyAds.showAdmob(context);
        StringBuilder shown = new StringBuilder();
        for (int call = 1; call <= 8; call++) {
            ShadowLooper.idleMainLooper();
            long before = logs("InterstitialAd", "show");
            MyAds.showInterstitial(context);
            if (logs("InterstitialAd", "show") > before) shown.append(call);
        }
        // Of calls 1 to 8, the first of each four (calls 1 and 5) shows nothing.
        assertEquals("234678", shown.toString());
    }

    @Test
    public void showAdmobShowsOnlyALoadedAdAndLoadsTheNextOnClose() {
        MyAds.showAdmob(context);
        // The second call finds the load still pending, so it neither shows nor loads again.
        MyAds.showAdmob(context);
        assertEquals(1, logs("InterstitialAd", "loadAd"));
        assertEquals(0, logs("InterstitialAd", "show"));
        ShadowLooper.idleMainLooper();
        MyAds.showAdmob(context);
        assertEquals(1, logs("InterstitialAd", "show"));
        // The stub closes a shown ad at once, and that close starts the second load.
        assertEquals(2, logs("InterstitialAd", "loadAd"));
    }

    @Test
    public void showUnityAdFallsBackToStartAppWhenUnityIsNotReady() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        MyAds.showUnityAd(main);
        assertEquals(1, logs("UnityAds", "show"));
        assertEquals(2, logs("UnityAds", "initialize"));
        MyAds.showUnityAd(main);
        // Unity has not been idled since the show, so it isn't ready: this call goes to StartApp,
        // yet it still initializes Unity again.
        assertEquals(1, logs("UnityAds", "show"));
        assertEquals(1, logs("StartAppAd", "showAd"));
        assertEquals(3, logs("UnityAds", "initialize"));
    }
}
