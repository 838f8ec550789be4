/*
 * Android input filter that accepts an edit (returns null) only when the resulting text has at
 * most two characters and parses to an integer from 0 to limit, or from limit to 0 when limit is
 * not positive; otherwise it returns the empty string to reject it.
 */
package com.salesforce.aura;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.logging.Level;

public final class RangeInputFilter implements InputFilter {
    public final int limit;

    public RangeInputFilter(int limit) {
        this.limit = limit;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Refuses the string 0 when the text already starts with 0 and the cursor is past it,
            // so 00 cannot be typed.
            if (dstart >= 1 && dest.subSequence(0, 1).toString().equals("0") && source.equals("0")) {
                return "";
            }

            StringBuilder builder = new StringBuilder(dest.subSequence(0, dstart).toString());
            builder.append(dest.subSequence(dend, dest.length()).toString());
            builder.insert(dstart, source);
            // For limit 12 and text 1, typing 2 gives 12 and is accepted, while 5 gives 15 and is
            // rejected; empty text, as after deleting every digit, fails to parse and is rejected
            // too.
            if (builder.length() <= 2) {
                int input = Integer.parseInt(builder.toString());
                if (this.limit > 0) {
                    if (input >= 0 && input <= this.limit) {
                        return null;
                    }
                } else if (input >= this.limit && input <= 0) {
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            DatePickerFragment.logger.logp(Level.WARNING, DatePickerFragment.logTag, "filter", "Could not format number.", e);
        }

        return "";
    }
}
