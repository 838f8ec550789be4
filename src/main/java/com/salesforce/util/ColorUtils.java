package com.salesforce.util;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import app.log.AppLogger;

/** Utility class for dealing with Color. */
public final class ColorUtils {

    public static Uri defaultUri;

    private ColorUtils() {
    }

    /**
     * Will check if the color is empty or it will log out the failure rather then throwing an
     * exception
     */
    public static int parseColor(String colorStr) {
        // Empty or null input returns 0, the same value returned for unparseable input.
        if (!TextUtils.isEmpty(colorStr)) {
            if (!colorStr.startsWith("#")) {
                // A missing "#" is added, so "ff0000" parses like "#ff0000".
                colorStr = "#" + colorStr;
            }

            try {
                return Color.parseColor(colorStr);
            } catch (IllegalArgumentException iae) {
                AppLogger.logErrorWithCause("Unable to process color: " + colorStr, iae);
            }
        }

        // 0 is the int for fully transparent black, so a caller cannot tell it apart from a parse
        // failure.
        return 0;
    }

}
