package com.salesforce.util;

import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentActivity;

public class WindowMetricsUtils {

    /**
     * Returns (0,0) for a null activity.
     */
    public static Point getWindowSize(FragmentActivity activity) {
        Point point = new Point();
        if (null != activity) {
            activity.getWindowManager().getDefaultDisplay();
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();

            // insets of the navigation bars and the display cutout
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());

            // subtract window insets from the window bounds
            Rect bounds = windowMetrics.getBounds();
            // For example, 1080 wide bounds with 0 and 63 side insets give a width of 1017.
            int w = bounds.width() - (insets.left + insets.right);
            int h = bounds.height() - (insets.bottom + insets.top);

            point.x = w;
            point.y = h;
        }

        return point;
    }

    /**
     * Gets the DisplayMetrics of the given activity
     *
     * @param activity the fragment activity
     * @return DisplayMetrics of the given fragment activity
     */
    public static DisplayMetrics getDisplayMetrics(FragmentActivity activity) {
        // With a null activity, only the widths and heights stay zero; the other fields keep their
        // defaults.
        DisplayMetrics dm = new DisplayMetrics();
        if (null != activity) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();

            // insets of the navigation bars and the display cutout
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());

            // subtract window insets from the window bounds
            Rect bounds = windowMetrics.getBounds();
            int w = bounds.width() - (insets.left + insets.right);
            int h = bounds.height() - (insets.bottom + insets.top);

            dm.widthPixels = w;
            dm.heightPixels = h;
        }

        return dm;
    }
}
