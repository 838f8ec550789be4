/*
 * Static helpers that normalize call-log phone numbers for caching and expand them into search
 * terms that match with or without a leading 1.
 */
package com.salesforce.contentproviders;

import android.text.TextUtils;

import javax.annotation.Nullable;

public class CallHistoryUtil {
    public static String normalizePhoneNumber(@Nullable String number) {
        String normalizedNumber = number;
        // Missing numbers and numbers starting with '-' map to null
        if ((number == null) || (number.startsWith("-"))) {
            normalizedNumber = null;
        } else if (number.startsWith("+")) {
            normalizedNumber = number.substring(1); //Remove the + sign
        }
        return normalizedNumber;
    }

    /**
     * "15551234" becomes "15551234 OR 5551234" and "5551234" becomes "5551234 OR 15551234"; null
     * or empty input is returned unchanged.
     */
    public static String getPhoneNumberSearchTerm(@Nullable String number) {
        if (!TextUtils.isEmpty(number)) {
            if (number.startsWith("1")) {
                number = number + " OR " + number.substring(1);
            } else {
                number = number + " OR 1" + number;
            }
        }
        return number;
    }
}
