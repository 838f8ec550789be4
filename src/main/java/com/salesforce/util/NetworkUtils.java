package com.salesforce.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.salesforce.android.common.ui.SFXToastMessage;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.ui.ToastBuilder;

import app.feedback.ToastFlavor;

/**
 * Utilities class for network-related actions, e.g. checking for active connection, and for showing toasts
 */
public class NetworkUtils
{
    /**
     * Whether toasts on activities are shown as SFX toasts
     */
    public static boolean toastEnabled;

    /**
     * Check if there is network connectivity
     *
     * @param context the caller's context
     * @return true if there is active network connection, false otherwise
     * @throws IllegalStateException if context is null
     */
    public static boolean isNetworkAvailable(Context context)
    {
        if (context == null)
        {
            // Throws instead of returning false, unlike isConnected.
            throw new IllegalStateException("Context cannot be null");
        }

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;
        if (cm != null)
        {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null)
            {
                isConnected = networkInfo.isConnected();
            }
        }
        return isConnected;
    }

    /**
     * Returns if network is connected
     *
     * @param connectivityManager the connectivity manager, may be null
     * @return true if there is active network connection, false otherwise
     */
    public static boolean isConnected(ConnectivityManager connectivityManager)
    {
        if (connectivityManager == null)
        {
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Open the Android settings app with the currently running app's specific settings page
     *
     * @param context the caller's context
     */
    public static void openAppSettings(Context context)
    {
        Intent myAppSettings = new Intent();
        myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        myAppSettings.setData(packageUri);
        context.startActivity(myAppSettings);
    }

    public static SFXToastMessage showResToast(Context context, @StringRes int resMessage, int duration)
    {
        return showToast(context, context.getString(resMessage), duration, false);
    }

    /**
     * Show a toast with a message.
     */
    public static SFXToastMessage showToast(Context context, CharSequence message, int duration, boolean longDuration)
    {
        // The toast cannot be closed by the user, and longDuration decides whether it stays on
        // screen, not how long it lasts.
        return showToastWithAction(context, message, ToastFlavor.INFO, duration, false, longDuration, null);
    }

    /**
     * Shows an SFX toast on an activity when enabled, else a plain Android toast.
     *
     * @return the SFX toast, or null for a plain Android toast
     */
    public static SFXToastMessage showToastWithAction(Context context, CharSequence message, ToastFlavor toastFlavor, int duration, boolean isClosableByUser, boolean staysOnScreen, SFXToaster.SFXToastAction clickAction)
    {
        // SFX toasts need an Activity; any other context falls back to a plain Android toast, and
        // null is returned.
        if (toastEnabled && context instanceof Activity)
        {
            // Toast.LENGTH_LONG and Toast.LENGTH_SHORT become milliseconds
            if (duration == 1)
            {
                duration = 3500;
            }
            else if (duration == 0)
            {
                duration = 2000;
            }

            Activity activity = (Activity) context;
            ToastBuilder builder = new ToastBuilder(activity, message.toString());
            builder.level = toastFlavor;
            builder.durationMillis = duration;
            builder.dismissible = isClosableByUser;
            builder.persistent = staysOnScreen;
            builder.action = clickAction;
            SFXToastMessage toast = builder.build();

            SFXToaster.show(activity, toast);

            return toast;
        }
        else
        {
            // The fallback uses duration as given, so a millisecond value passed here is handed
            // straight to Toast.makeText. The flavor, action, dismissible and persistence options
            // are ignored.
            Toast.makeText(context, message, duration).show();
            return null;
        }
    }
}
