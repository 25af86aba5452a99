// Stand-in for Google Mobile Ads' NativeExpressAdView (no network): an empty frame.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the real view fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i("NativeExpressAdView", "loadAd");
    }
}
