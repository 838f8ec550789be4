/*
 * Styles an activity's action bar from branding extras on the intent that launched it. It hides
 * the title and logo, enables the up affordance, applies a title colour and a bar colour when
 * these are given, and picks a home icon to suit the bar. It then sets an accessibility
 * description on the home action. Each step returns early or is skipped when the activity, action
 * bar or view it needs is absent.
 */
package com.salesforce.chatterbox.lib.ui;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatterbox.lib.R;

public class ActionBarStyleUtility {
    public static void styleActionBar(Activity activity) {
        if (activity == null) {
            return;
        }

        ActionBar ab = activity.getActionBar();

        if (ab == null) {
            return;
        }

        ab.setDisplayUseLogoEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        ab.setTitle(null);

        Intent launchIntent = activity.getIntent();
        // A colour extra of 0 means "not supplied", so fully transparent black cannot be asked
        // for. The bright flag defaults to true.
        boolean brandingColorBright = launchIntent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true);
        int barColor = launchIntent.getIntExtra("BrandingCustomBarColor", 0);
        int titleColor = launchIntent.getIntExtra("BrandingCustomTitleColor", 0);

        // Style title
        if (titleColor != 0) {
            // The title view is found by the framework's resource name. When the platform has no
            // such id, findViewById returns null and no colour is set.
            int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
            TextView titleView = (TextView) activity.findViewById(titleId);
            if (titleView != null) {
                titleView.setTextColor(titleColor);
            }
        }

        // Style background
        if (barColor != 0) {
            ab.setBackgroundDrawable(new ColorDrawable(barColor));
            // A bright brand colour gets the dark icon variant, any other gets the light one. The
            // plain icon is used only when no bar colour is given.
            if (brandingColorBright) {
                ab.setIcon(R.drawable.stage_left_button_dark);
            } else {
                ab.setIcon(R.drawable.stage_left_button_light);
            }
        } else {
            // Click effect icons
            ab.setIcon(R.drawable.stage_left_button);
        }

        // Style home icon
        ImageView abIcon = (ImageView) activity.findViewById(android.R.id.home);
        if (abIcon != null) {
            // getDimension returns pixels as a float, and the cast truncates it.
            abIcon.setPadding(0, 0, (int) activity.getResources().getDimension(R.dimen.padding_small), 0);
            ViewParent parent = abIcon.getParent();
            // Clearing the parent's background removes the default background drawn behind the
            // home button.
            if(parent instanceof View){
            	((View)parent).setBackgroundDrawable(null);
            }
        }

        setHomeActionContentDescription(activity);
    }

    /**
     * From API 18 the action bar's own method is used. On older versions the description goes on
     * the home icon's parent view instead.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void setHomeActionContentDescription(Activity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ActionBar ab = activity.getActionBar();
            ab.setHomeActionContentDescription(R.string.cb__accessibility_navigation_menu);
        }
        else {
            // Like styleActionBar, this branch skips a missing home view.
            ImageView abIcon = (ImageView) activity.findViewById(android.R.id.home);
            ViewParent parent = abIcon == null ? null : abIcon.getParent();
            if(parent instanceof View){
                ((View)parent).setContentDescription(activity.getResources().getString(R.string.cb__accessibility_navigation_menu));
            }
        }

    }
}
