// Stand-in for StartApp's splash settings: the custom screen and how long it stays.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {

    public enum MinSplashTime {
        REGULAR(3000);

        public final long millis;

        MinSplashTime(long millis) {
            this.millis = millis;
        }
    }

    public enum Theme { DEEP_BLUE }

    private MinSplashTime minSplashTime = MinSplashTime.REGULAR;
    private int customScreen;

    public SplashConfig setMinSplashTime(MinSplashTime minSplashTime) {
        this.minSplashTime = minSplashTime;
        return this;
    }

    /**
     * The theme is dropped here; StartApp styles its own splash with it.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setCustomScreen(int layout) {
        customScreen = layout;
        return this;
    }

    public MinSplashTime getMinSplashTime() {
        return minSplashTime;
    }

    public int getCustomScreen() {
        return customScreen;
    }
}
