/*
 * Progress bar that plays the laser_progress animation from construction and keeps it in step with
 * visibility: VISIBLE restarts it, and any other value clears it. setLaserVisibility logs the
 * request and posts a DispatchRunnable to the activity's UI thread, doing nothing for a null
 * activity.
 */
package com.salesforce.android.common.ui;

import app.logging.LoggerFactory;

import app.feedback.DispatchRunnable;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LaserProgressBar extends ProgressBar {

    public Animation animation;

    public LaserProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimation(context);
    }

    public static void setLaserVisibility(Activity activity, boolean visible) {
        if (activity != null) {
            LOGGER.logp(Level.WARNING, "LaserProgressBar", "setLaserProgressBar", "Setting visibility: " + visible);
            activity.runOnUiThread(new DispatchRunnable(activity, visible, 0));
        }
    }

    public static final Logger LOGGER = LoggerFactory.getLogger(LaserProgressBar.class);

    private void setupAnimation(Context context) {
        animation = AnimationUtils.loadAnimation(context, R.anim.laser_progress);
        startAnimation(animation);
    }

    @Override
    public void setVisibility(int visibility) {
        // super runs first so the view state is updated before the animation is started or
        // cleared, and a hidden bar does not keep animating.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            startAnimation(animation);
        } else {
            clearAnimation();
        }
    }
}
