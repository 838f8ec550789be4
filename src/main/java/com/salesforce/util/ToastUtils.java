package com.salesforce.util;

import android.content.Context;

import app.feedback.ToastFlavor;

import com.salesforce.android.common.ui.SFXToastMessage;
import com.salesforce.android.common.ui.SFXToaster;

/**
 * The app's toasts: an in-app toast on an activity when those are enabled, else a plain Android
 * toast. The toasts are made by NetworkUtils.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows a message that the user cannot close; staysOnScreen keeps it until it is replaced.
     *
     * @return the in-app toast, or null for a plain Android toast
     */
    public static SFXToastMessage showToast(Context context, CharSequence message, int duration, boolean staysOnScreen) {
        return NetworkUtils.showToast(context, message, duration, staysOnScreen);
    }

    /** Same as showToast. */
    public static SFXToastMessage show(Context context, CharSequence message, int duration, boolean staysOnScreen) {
        return showToast(context, message, duration, staysOnScreen);
    }

    /**
     * Shows a message of the given flavor, optionally closable by the user and with an action.
     *
     * @return the in-app toast, or null for a plain Android toast
     */
    public static SFXToastMessage showToastWithAction(Context context, CharSequence message, ToastFlavor toastFlavor, int duration,
                                                      boolean isClosableByUser, boolean staysOnScreen, SFXToaster.SFXToastAction clickAction) {
        return NetworkUtils.showToastWithAction(context, message, toastFlavor, duration, isClosableByUser, staysOnScreen, clickAction);
    }
}
