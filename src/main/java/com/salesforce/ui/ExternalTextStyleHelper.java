/*
 * Builds styled copies of text in which the start..end range is coloured with the external-user
 * mention colour. The two SpannableStringBuilder versions colour only when styleExternal is true
 * and otherwise return an unstyled copy; the SpannableString version always colours.
 */
package com.salesforce.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

public class ExternalTextStyleHelper {

	/**
	 * Read once when the class loads, so ChatterApp.APP must exist before first use.
	 */
	public static final int EXTERNAL_ORANGE = ChatterApp.APP.getResources().getColor(R.color.atmention_external_color);
	
	public static SpannableStringBuilder styleText(String displayText, int start, int end, boolean styleExternal) {
		SpannableStringBuilder str = new SpannableStringBuilder(displayText);
		// INCLUSIVE_INCLUSIVE lets text later inserted at either edge of the range take the colour
		// too.
		if (styleExternal) str.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), start, end,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return str;
	}

    public static SpannableStringBuilder styleText(Spannable displayText, int start, int end, boolean styleExternal) {
        // Building from a Spannable keeps the spans it already has.
        SpannableStringBuilder str = new SpannableStringBuilder(displayText);
        if (styleExternal) str.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

	public static SpannableString styleText(String displayText, int start, int end) {
		SpannableString str = new SpannableString(displayText);
		str.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return str;
	}
}
