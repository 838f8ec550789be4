package com.salesforce.util;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import com.salesforce.aura.R;

public class ViewUtil
{
    private static final String TAG = ViewUtil.class.getSimpleName();
    /**
     * Walks the view's ancestors until it finds one with a matching id or reaches the root.
     *
     * @param view The starting view
     * @param id   The id to match
     * @return the parent, or null if it couldn't be found
     */
    public static ViewParent findParentById(View view, final int id)
    {
        // Only View ancestors are checked; the starting view's own id is never compared, and a
        // non-View parent stops the walk.
        while (view != null)
        {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof View)
            {
                view = (View) parent;
                if (view.getId() == id)
                    return parent;
            }
            else
                break;
        }
        return null;
    }

    /**
     * Lazily cached on first use and never reset; the check-then-set is not synchronized, so two
     * threads may each build an equal Uri.
     */
    private static Uri defaultIconUrl;
    public static Uri getDefaultIconUri()
    {
        /*
         * Assumes that the default avatar is cached locally (resource, drawable, etc) and return a Uri that points to it.
         */
        if(defaultIconUrl == null)
            defaultIconUrl = getUriForResource(R.drawable.ac__default);

        return defaultIconUrl;
    }

    /**
     * @param drawableId
     * @return a Uri representation of the drawableId
     */
    public static Uri getUriForResource(int drawableId)
    {
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(drawableId))
                .build();
        return uri;
    }

    public static int generateColorFromString(String hex)
    {
        // Accepts hex with or without the leading '#'; null gives 0 (fully transparent), while
        // malformed text lets Color.parseColor throw.
        return hex != null ? Color.parseColor(hex.startsWith("#") ? hex : "#" + hex) : 0;
    }

    /**
     *
     * for the given view, increase the touch area by inflating the bounds by custom x and y offsets
     *
     * @param view view to modify
     * @param inflationX width on left and right 
     * @param inflationY height on top and bottom
     */
    public static void increaseTouchArea(final View view, final int inflationX, final int inflationY) {
        if (view != null) {
            final ViewParent vParent = view.getParent();
            if(vParent != null && vParent instanceof View) {
                final View parentView = (View) vParent;
                // Post in the parent's message queue to make sure the parent
                // lays out its children before we call getHitRect()
                parentView.post(new Runnable() {
                    @Override
                    public void run() {
                        Rect bounds = new Rect();
                        view.getHitRect(bounds);

                        // only inflate when the view has a non-zero width and height
                        if (bounds.width() > 0 && bounds.height() > 0) {
                            // Negative insets grow the rect, e.g. a 40x40 hit rect with 10 and 5
                            // becomes 60x50.
                            bounds.inset(-inflationX, -inflationY); // "inflate" the rect

                            // A parent holds one TouchDelegate, so calling this for a second child
                            // of the same parent replaces the first one's enlarged area.
                            TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                            // the parent forwards touches in the inflated area to the view
                            parentView.setTouchDelegate(touchDelegate);
                        }
                    }
                });
            } else {
                Log.w(TAG, "Cannot increase touch area for " + view);
            }
        }
    }
}
