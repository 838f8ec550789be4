/*
 * Logs analytics events when the user moves to the next or previous PDF page. Each selected
 * position is compared with the fragment's pageNumber, which is then overwritten. The callback
 * depends on pageNumber holding the last selected position, or -1 before the first selection.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import androidx.viewpager2.widget.ViewPager2;

import analytics2.AnalyticsTracker;
import instrumentation.EventLogging;
import app.logging.LogLevel;

import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ViewPager2 callback for PDF page changes that records page navigation events.
 */
public final class PdfPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public PdfPageChangeCallback(FileRenditionsFragment fileRenditionsFragment) {
        fragment = fileRenditionsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Worked case: with pageNumber 2, selecting 3 logs "next" and selecting 1 logs "prev".
        // With pageNumber -1, neither branch matches for a non-negative position.
        if (this.fragment.pageNumber > -1 && position > this.fragment.pageNumber) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            Logger logger = EventLogging.logger;
            try {
                JSONObject attributes = new JSONObject();
                attributes.put("devNameOrId", "nativePDF");
                attributes.put("pagenav", "next");
                // The event name is the same for both directions. Only the "pagenav" attribute
                // distinguishes next from prev.
                tracker.logEvent("user", "pdfviewer", "nativePDF", "nativePDF-pagenav", attributes, "FilePreview", null);
            } catch (JSONException e) {
                LogLevel level = LogLevel.ERROR;
                EventLogging.logger.logp(level, EventLogging.sourceClass, "log", "Unable to package attributes for event: PdfViewNextPage");
            }
        } else if (position < this.fragment.pageNumber) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            Logger logger = EventLogging.logger;
            try {
                JSONObject attributes = new JSONObject();
                attributes.put("devNameOrId", "nativePDF");
                attributes.put("pagenav", "prev");
                tracker.logEvent("user", "pdfviewer", "nativePDF", "nativePDF-pagenav", attributes, "FilePreview", null);
            } catch (JSONException e) {
                LogLevel level = LogLevel.ERROR;
                EventLogging.logger.logp(level, EventLogging.sourceClass, "log", "Unable to package attributes for event: PdfViewPrevPage");
            }
        }
        // Updated after the comparison so that the next call sees this page as the previous one.
        this.fragment.pageNumber = position;
    }

    public final FileRenditionsFragment fragment;
}
