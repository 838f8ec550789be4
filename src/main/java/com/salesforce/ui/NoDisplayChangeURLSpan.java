package com.salesforce.ui;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

/**
 * A URLSpan that opens its URL like any link but leaves the text drawn as it is, without the link
 * color or underline.
 */
public class NoDisplayChangeURLSpan extends URLSpan {

    public NoDisplayChangeURLSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }

    /**
     * Replaces every URLSpan of src with one of this class over the same range, and colors that
     * range with color instead of the underlined link style.
     */
    public static void removeUnderlines(Spannable src, int color) {
        for (URLSpan span : src.getSpans(0, src.length(), URLSpan.class)) {
            int start = src.getSpanStart(span);
            int end = src.getSpanEnd(span);
            int flags = src.getSpanFlags(span);
            src.removeSpan(span);
            src.setSpan(new NoDisplayChangeURLSpan(span.getURL()), start, end, flags);
            src.setSpan(new ForegroundColorSpan(color), start, end, flags);
        }
    }
}
