package com.salesforce.util;

import android.text.Spannable;
import android.text.style.URLSpan;

import com.salesforce.ui.ChatterUrlSpan;
import com.salesforce.ui.NoDisplayChangeURLSpan;

public class UrlSpanUtil
{
    private UrlSpanUtil()
    {
        assert false : "Don't construct me!";
    }

    /**
     * Swaps every URLSpan for a NoDisplayChangeURLSpan with the same URL, range and flags; returns
     * how many were swapped, zero when none exist.
     */
    public static int replaceUrlSpansWithOurUrlSpan(Spannable src)
    {
        int replaced = 0;
        // Cleaner way to do this would be to for each existing span,
        // see if similar to ours and if not remove existing and replace
        // with ours
        for (URLSpan s : src.getSpans(0, src.length(), URLSpan.class))
        {
            // The range and flags are read before removeSpan, because afterwards the span has no
            // position left to read.
            NoDisplayChangeURLSpan repl = new NoDisplayChangeURLSpan(s.getURL());
            int start = src.getSpanStart(s);
            int end = src.getSpanEnd(s);
            int flags = src.getSpanFlags(s);

            src.removeSpan(s);
            src.setSpan(repl, start, end, flags);
            ++replaced;
        }

        return replaced;
    }

    /**
     * Same swap as above, but to ChatterUrlSpan; again the count of replaced spans is returned.
     */
    public static int replaceUrlSpansWithChatterUrlSpan(Spannable src)
    {
        int replaced = 0;
        // Cleaner way to do this would be to for each existing span,
        // see if similar to ours and if not remove existing and replace
        // with ours
        for (URLSpan s : src.getSpans(0, src.length(), URLSpan.class))
        {
            ChatterUrlSpan repl = new ChatterUrlSpan(s.getURL());
            int start = src.getSpanStart(s);
            int end = src.getSpanEnd(s);
            int flags = src.getSpanFlags(s);

            src.removeSpan(s);
            src.setSpan(repl, start, end, flags);
            ++replaced;
        }

        return replaced;
    }

}
