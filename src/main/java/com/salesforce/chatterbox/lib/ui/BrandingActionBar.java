/*
 * Reads branding values from the activity's launching intent and applies them to the platform
 * action bar and the status bar. A bar or title colour of zero means that part is not branded, and
 * the bright flag defaults to true when absent. The action bar's logo, home, up and title display
 * are all turned off. The back indicator is tinted according to whether a bar colour was given.
 * The home icon gets right padding, a cleared parent background and a spoken back description. The
 * status bar tint is applied even when the activity has no action bar.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.singleton.TintUtilsKt;

import com.salesforce.chatterbox.lib.R;

/**
 * Applies branding to action bar.
 */
public class BrandingActionBar {
    public static void applyBranding(FragmentActivity activity) {
        Intent intent = activity.getIntent();
        boolean primaryColorBright = intent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true);
        int barColor = intent.getIntExtra("BrandingCustomBarColor", 0);
        int titleColor = intent.getIntExtra("BrandingCustomTitleColor", 0);

        ActionBar actionBar = activity.getActionBar();

        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);

            if (titleColor != 0) {
                Resources system = Resources.getSystem();
                // The title view is found through the platform's internal id name. If that name
                // does not resolve or no such view exists, the title colour is ignored.
                int titleColorId = system.getIdentifier("action_bar_title", "id", "android");
                TextView actionBarTitleView = (TextView) activity.findViewById(titleColorId);
                if (actionBarTitleView != null)
                    actionBarTitleView.setTextColor(titleColor);
            }

            // The same zero check decides both the bar background and how the back arrow is tinted
            // below.
            boolean applyBranding = barColor != 0;

            if (applyBranding) {
                actionBar.setBackgroundDrawable(new ColorDrawable(barColor));
            }

            // Arrow back indicator
            Drawable menu = TintUtilsKt.applyTint(activity, activity.getDrawable(R.drawable.ic_back_arrow),
                    applyBranding, primaryColorBright);
            actionBar.setHomeAsUpIndicator(menu);

            // Remove background and add padding
            ImageView homeIcon = (ImageView) activity.findViewById(android.R.id.home);
            // Skipped when the activity has no view with the platform home id.
            if (homeIcon != null) {
                int leftPadding = (int) activity.getResources().getDimension(R.dimen.atlas_nav_regular);
                homeIcon.setPadding(0, 0, leftPadding, 0);

                // Remove background
                ViewParent parentView = homeIcon.getParent();
                if (parentView instanceof View) {
                    ((View) parentView).setBackgroundDrawable(null);
                }
            }

            // The back label is formatted into the go_back string to build the description read
            // for the home action.
            String backDescription = activity.getString(R.string.go_back,
                    activity.getString(R.string.syoltab_back));
            actionBar.setHomeActionContentDescription(backDescription);
        }

        TintUtilsKt.setStatusBarTint(activity, barColor);
    }
}
