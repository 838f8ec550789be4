package com.salesforce.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.salesforce.android.common.ui.SFXToast;
import com.salesforce.android.common.ui.SFXToaster;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ActivityHelpers {

    private static final String ARG_ALLOW_ROTATION = ActivityHelpers.class.getSimpleName() + ".ARG_ALLOW_ROTATION";
    private static boolean sfxToastsEnabled = false;

    public static void setSfxToastsEnabled(boolean enabled) {
        sfxToastsEnabled = enabled;
    }

    @Nullable
    public static SFXToast showToast(Context context, int resId, int duration ) {
        return showToast(context,context.getString(resId),duration);
    }

    @Nullable
    public static SFXToast showToast(Context context, CharSequence text, int duration) {
        return showToast(context, text, duration, false, false);
    }

    @Nullable
    public static SFXToast showToast(Context context, CharSequence text, int duration, boolean isSticky, boolean isDismissible) {
        SFXToast toast = null;
        // The in-app toaster is used only when it has been enabled and the context is an Activity.
        // In every other case a platform Toast is shown and null is returned.
        if (sfxToastsEnabled && context instanceof Activity) {
            // Below code translates Toast.LENGTH_* values into millisecond durations for SFXToaster
            if (duration == Toast.LENGTH_LONG) {
                // The toaster expects milliseconds, so the LENGTH_LONG and LENGTH_SHORT constants
                // are mapped to 3500 ms and 2000 ms. Any other value is passed through as
                // milliseconds.
                duration = 3500;
            } else if (duration == Toast.LENGTH_SHORT) {
                duration = 2000;
            }

            toast = new SFXToast((Activity) context, text.toString(), app.feedback.ToastFlavor.INFO, duration, isSticky, isDismissible, null);
            SFXToaster.bake((Activity) context, toast);
        } else {
            Toast.makeText(context, text, duration).show();
        }
        return toast;
    }

    /**
     * @deprecated Use overloaded method {@link #showToast(Context, CharSequence, int)} which is Toaster aware
     */
    @Deprecated
    public static void showToast(Logger logger, String toast, String logTag, Context context) {
        /* Wrapped in a try/catch to make finding errors in code easier. */
        try {
            logger.logp(Level.INFO, logTag, "showToast", toast);
            Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
        } catch (Exception exp) {
            logger.logp(Level.INFO, logTag, "showToast", "", exp);
        }
    }

    /**
     * Launch an activity from another class
     *
     * @param fromActivity
     *            the activity that led the intent
     * @param targetActivity
     *            the class of the activity to launch
     * @param extras
     *            the extras to pass with the intent
     * @return true if an intent has been launched successfully
     */
    public static boolean launchActivity(Activity fromActivity, Class<? extends Activity> targetActivity, Bundle extras) {

        boolean ret = true;
        // Launching the same activity class as the caller, or a null target, does nothing and
        // returns false.
        if (targetActivity == null || fromActivity.getClass() == targetActivity) {
            // ignore the home <> home reload
            ret = false;
        } else {

            Intent intent = new Intent(fromActivity, targetActivity);
            // set the default flag as CLEAR_TOP.
            // If instance of the Activity is already present in the task,
            // it will finish that Activity immediately and launch the new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (extras != null) {
                intent.putExtras(extras);
            }
            fromActivity.startActivity(intent);
        }

        return (ret);
    }

    /**
     * Launch an activity from another class
     *
     * @param fromActivity
     *            the activity that led the intent
     * @param targetActivity
     *            the class of the activity to launch
     * @return true if an intent has been launched successfully
     */
    public static boolean launchActivity(Activity fromActivity, Class<? extends Activity> targetActivity) {
        return launchActivity(fromActivity, targetActivity, null);
    }

    /**
     * Convert density independent pixels to physical pixels.
     */
    public static int convertDipsToPixels(Context context, int dips) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating. For example, 10 dips at
        // density 1.5 gives 15, and 3 dips at 1.5 gives 5.
        return (int) (dips * scale + 0.5f);
    }

    /**
     * Check if the connectivity manager to see if there is any network available on this device.
     */
    public static boolean isNetworkAvailable(ConnectivityManager cm) {
        boolean networkUp = false;
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // A connected network does not prove the server can be reached.
                networkUp = true; /*
                                   * Some network is up with which we can connect to server. But there may
                                   * not be Internet access on this network
                                   */
            }
        }
        return networkUp;
    }

    /**
     * Check if the network is available on this device
     */
    public static boolean isNetworkAvailable(@NonNull Context context) {
        // This throws for null even though the parameter is annotated @NonNull.
        if (context == null) {
            throw new IllegalStateException("Context cannot be null");
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return isNetworkAvailable(cm);
    }

    /**
     * Tells an Activity that it should support auto rotate. The OS caches this for the lifetime of
     * the Activity, so setting this should only be used immediately before launching the Activity
     * intent.
     */
    public static void setAllowRotation(@Nullable Intent intent, boolean isAllowed) {
        // A null intent is ignored.
        if (intent != null) {
            intent.putExtra(ARG_ALLOW_ROTATION, isAllowed);
        }
    }

    public static void allowRotationIfNeeded(@NonNull Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            // The orientation is only unlocked when the flag is set on the launching intent. If it
            // is absent, the orientation is left unchanged.
            if (args != null && args.getBoolean(ARG_ALLOW_ROTATION, false)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

}
