/*
 * onCreate only hands itself and its saved state to MyAds.initAds, which MyAdsTest shows starting
 * StartApp with its splash, an interstitial load and Unity Ads.
 */
package com.soldalia.emmanuellacomedy.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soldalia.emmanuellacomedy.MyAds;

/**
 * The screen that the splash opens. It starts the ads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAds.initAds(this, savedInstanceState);
    }
}
