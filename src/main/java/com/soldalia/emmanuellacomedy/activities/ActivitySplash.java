/*
 * Shows a full-screen splash with a native ad and a staged progress bar, then replaces itself with
 * MainActivity after five seconds. onCreate loads the layout and ad, starts the progress animation
 * and schedules navigation on the main thread. The animation is a chain of delayed runnables and
 * end callbacks, each stage starting when the previous one ends, so the bar climbs from 0 to 15,
 * then 35, then 100. A back press sets a flag that the navigation runnable checks, so leaving
 * early doesn't open MainActivity.
 */
package com.soldalia.emmanuellacomedy.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.soldalia.emmanuellacomedy.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class ActivitySplash extends AppCompatActivity {

    /**
     * Navigation delay in milliseconds; it outlasts the roughly 3900 ms animation chain, so the
     * bar reaches 100 before the switch.
     */
    private static final int SPLASH_DURATION = 5000; // 5 seconds
    private String banner;
    ProgressBar progress;
    /**
     * Set only by onBackPressed and read by the delayed navigation runnable; both run on the main
     * thread.
     */
    private boolean mIsBackButtonPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        NativeExpressAdView adView = findViewById(R.id.adView2);
        // Loaded with a default request and no listener, so load failures are not handled here.
        adView.loadAd(new AdRequest.Builder().build());

        progress = findViewById(R.id.progressBar2);

        animation();

        // A Handler created here posts to the main looper, so run executes on the UI thread after
        // SPLASH_DURATION.
        new Handler().postDelayed(new Runnable() { 
            @Override
            public void run() {
                // Skips navigation once the user has backed out, because the activity is already
                // finishing.
                if (!mIsBackButtonPressed) {
                    Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // doesn't return here.
                    finish();
                    startActivity(intent);
                    // Zero resources disable the transition animation for this switch.
                    overridePendingTransition(0, 0);
                }
            }
        }, SPLASH_DURATION);

    }

    @Override
    public void onBackPressed() {
        // The flag is raised before the default handling finishes the activity, so the pending
        // navigation runnable finds it set.
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    /**
     * Timeline from the call: 600 ms wait, 800 ms fade-in, 200 ms wait, 0 to 15 in 500 ms, 400 ms
     * wait, 15 to 35 in 300 ms, 600 ms wait, then 35 to 100 in 500 ms. That totals
     * 600+800+200+500+400+300+600+500 = 3900 ms.
     */
    private void animation() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Fades the bar from fully transparent to opaque over 800 ms.
                final AlphaAnimation fade_progress = new AlphaAnimation(0.0f, 1.0f);
                fade_progress.setDuration(800);
                fade_progress.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The bar is made visible as the fade begins, so it appears through the
                        // fade rather than popping in.
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // These Handlers are built inside main-thread callbacks, so they also post
                        // to the main looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // ObjectAnimator drives the bar's progress property through its
                                // setProgress method, stepping integers from 0 to 15.
                                ObjectAnimator animasi1 = ObjectAnimator.ofInt(progress, "progress", 0, 15);
                                animasi1.setDuration(500);
                                // Deceleration makes each stage move fast at first and ease toward
                                // its target value.
                                animasi1.setInterpolator(new DecelerateInterpolator());
                                animasi1.addListener(new ObjectAnimator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {}

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Starts at 15, where the first stage ended, so the
                                                // bar doesn't jump.
                                                ObjectAnimator animasi2 = ObjectAnimator.ofInt(progress, "progress", 15, 35);
                                                animasi2.setDuration(300);
                                                animasi2.setInterpolator(new DecelerateInterpolator());
                                                animasi2.addListener(new ObjectAnimator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {}

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // The final stage fills the bar to 100; its listener
                                                                // callbacks do nothing, so the chain stops here.
                                                                ObjectAnimator animasi3 = ObjectAnimator.ofInt(progress, "progress", 35, 100);
                                                                animasi3.setDuration(500);
                                                                animasi3.setInterpolator(new DecelerateInterpolator());
                                                                animasi3.addListener(new ObjectAnimator.AnimatorListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animator animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationEnd(Animator animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationCancel(Animator animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animator animation) {

                                                                    }
                                                                });
                                                                animasi3.start();
                                                            }
                                                        }, 600);
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {

                                                    }
                                                });
                                                animasi2.start();
                                            }
                                        }, 400);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                                animasi1.start();
                            }
                        }, 200);
                    }
                });
                // Starting the view animation fires onAnimationStart, which reveals the bar.
                progress.startAnimation(fade_progress);
            }
        }, 600);
    }

}
