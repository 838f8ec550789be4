/*
 * Applies branding extras from the activity's launch intent to a top toolbar, an optional bottom
 * toolbar and the support action bar. A color extra of 0 means no custom color. The bright flag,
 * which defaults to true, picks dark icons for a bright bar and light icons otherwise. Nothing is
 * changed when the activity or the action bar is null, and the method ends by setting the home
 * button's accessibility description.
 */
package com.salesforce.chatterbox.lib.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatterbox.lib.R;

/**
 * Generic header bar styling
 */
public class SupportActionBarStyleUtility {
    /**
     * Style the action bar
     */
    public static void styleActionBars(final Toolbar toolbar, Toolbar bottomToolbar, ActionBar ab,
            Activity activity) {
        if (activity != null && ab != null) {
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);

            Intent launchIntent = activity.getIntent();
            boolean brandingColorBright =
                    launchIntent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true);

            // Missing extras default to 0, which each later check treats as unbranded.
            int barColor = launchIntent.getIntExtra("BrandingCustomBarColor", 0);
            int titleColor = launchIntent.getIntExtra("BrandingCustomTitleColor", 0);

            // The title color reaches only the text view with id toolbar_title inside the top
            // toolbar.
            if (toolbar != null && titleColor != 0) {
                TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
                if (tv != null) {
                    tv.setTextColor(titleColor);
                }
            }

            // The action bar background is recolored only when a bottom toolbar exists, while the
            // icon choice below depends on barColor alone.
            if (bottomToolbar != null && barColor != 0) {
                ab.setBackgroundDrawable(new ColorDrawable(barColor));
                bottomToolbar.setBackgroundColor(barColor);
            }
            ImageButton openIn = bottomToolbar == null ? null : (ImageButton) bottomToolbar.findViewById(R.id.cb__open_in_button);
            ImageButton file = bottomToolbar == null ? null : (ImageButton) bottomToolbar.findViewById(R.id.cb__offline_file);
            // For example, a nonzero barColor with the bright flag true gives the dark navigation,
            // open and offline icons; a barColor of 0 resets only the navigation icon and leaves
            // the bottom buttons as they are.
            if (barColor != 0) {
                if (brandingColorBright) {
                    if (toolbar != null) {
                        toolbar.setNavigationIcon(R.drawable.stage_left_button_dark);
                    }
                    if (openIn != null) {
                        openIn.setImageResource(R.drawable.cb__open_button_dark);
                    }
                    if (file != null) {
                        file.setImageResource(R.drawable.cb__offline_file_button_dark);
                    }
                } else {
                    if (toolbar != null) {
                        toolbar.setNavigationIcon(R.drawable.stage_left_button_light);
                    }
                    if (openIn != null) {
                        openIn.setImageResource(R.drawable.cb__open_button_light);
                    }
                    if (file != null) {
                        file.setImageResource(R.drawable.cb__offline_file_button_light);
                    }
                }
            } else {
                if (toolbar != null) {
                    toolbar.setNavigationIcon(R.drawable.stage_left_button);
                }
            }

            // The home icon is looked up by its platform id and may be absent, in which case its
            // padding and its parent's background are left alone.
            ImageView abIcon = (ImageView) activity.findViewById(android.R.id.home);
            if (abIcon != null) {
                abIcon.setPadding(0, 0,
                        (int) activity.getResources().getDimension(R.dimen.padding_small), 0);

                // no ImageView background artifacts
                ViewParent parent = abIcon.getParent();
                if (parent instanceof View) {
                    ((View) parent).setBackgroundDrawable(null);
                }
            }
            setHomeActionContentDescription(ab, activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void setHomeActionContentDescription(ActionBar ab, Activity activity) {
        // From API level 18 the description is set through the ActionBar; earlier levels put it on
        // the home icon's parent view, and TargetApi keeps lint from flagging the newer call.
        if (Build.VERSION.SDK_INT >= 18) {
            ab.setHomeActionContentDescription(R.string.cb__accessibility_navigation_menu);
        } else {
            // The home icon view may be missing; the description is set only when it is found.
            ImageView abIcon = (ImageView) activity.findViewById(android.R.id.home);
            ViewParent parent = abIcon == null ? null : abIcon.getParent();
            if (parent instanceof View) {
                ((View) parent).setContentDescription(activity.getResources().getString(
                        R.string.cb__accessibility_navigation_menu));
            }
        }
    }
}
