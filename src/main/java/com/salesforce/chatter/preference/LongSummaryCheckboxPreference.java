/*
 * Checkbox preference that inherits its parent's layout and title styling but swaps in its own
 * summary step, so the summary wraps over as many lines as its text needs.
 */
package com.salesforce.chatter.preference;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A preference which allows multiline summary text.
 */
public class LongSummaryCheckboxPreference extends ChatterCheckBoxPreference {

    public LongSummaryCheckboxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LongSummaryCheckboxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongSummaryCheckboxPreference(Context context) {
        super(context);
    }

    @Override
    public final void styleSummary(Resources res, TextView summary) {
        if (summary != null) {
            summary.setSingleLine(false);
            summary.setMaxLines(Integer.MAX_VALUE);
        }
    }

}
