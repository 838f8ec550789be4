/*
 * Measures and styles text for layout cells using LayoutResources fonts, colors, sizes and
 * alignment. The configure methods apply those styles to a TextView or TextPaint, while
 * getTextLayout and the String getTextSize measure plain text with a StaticLayout. The span
 * getTextSize lays rich text out at a fixed width, cuts it to a line limit, adds end-of-line and
 * next-line truncation text, and then measures the result with a LinkableTextView. Its cached
 * variant stores results in a concurrent map under caller-supplied keys that stay until
 * clearCache.
 */
package com.salesforce.layout.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.span.DraweeSpanStringBuilder;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.layout.LayoutCellTruncationText;
import com.salesforce.layout.LayoutColor;
import com.salesforce.layout.LayoutResources;
import com.salesforce.layout.LayoutSize;
import com.salesforce.layout.LayoutTextAlignment;
import com.salesforce.layout.LayoutTextAttributes;
import com.salesforce.layout.LayoutTextSize;
import com.salesforce.layout.LinkableTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LayoutTextUtils {
    private final LayoutResources resources;
    /**
     * Keys and values must be non-null because ConcurrentHashMap rejects nulls.
     */
    private Map<String, LayoutTextResult> cache = new ConcurrentHashMap<>();

    public LayoutTextUtils(LayoutResources resources) {
        this.resources = resources;
    }

    /**
     * Default styling uses the default typeface, default color, medium size and left alignment,
     * the same size and typeface the span measurement uses.
     */
    public void configure(TextView textView) {
        textView.setTypeface(resources.getTypeface(null));
        textView.setTextColor(resources.getColor(LayoutColor.DEFAULT));
        textView.setTextSize(resources.getDPTextSize(LayoutTextSize.MEDIUM));
        textView.setGravity(resources.getTextAlignment(LayoutTextAlignment.LEFT));
    }

    public void configure(TextView textView, LayoutTextAttributes attributes) {
        textView.setTypeface(resources.getTypeface(attributes));
        textView.setTextColor(resources.getColor(attributes.getColor()));
        textView.setTextSize(resources.getDPTextSize(attributes.getSize()));
        textView.setGravity(resources.getTextAlignment(attributes.getAlign()));
    }

    public void configure(TextPaint paint, float density, LayoutTextAttributes attributes) {
        // The DP size is scaled by density to pixels, e.g. 14 dp at density 2 gives 28 px.
        paint.setTextSize(resources.getDPTextSize(attributes.getSize()) * density);
        paint.density = density;
        paint.setTypeface(resources.getTypeface(attributes));
    }

    public LayoutSize getTextSize(String string, LayoutTextAttributes attributes, float width, float density) {
        StaticLayout layout = getTextLayout(string, attributes, width, density);
        return new LayoutSize(layout.getWidth(), (int) layout.getHeight());
    }

    /**
     * Get result from cache per cache policy. If CACHE_FIRST and an entry exists then return cached result.
     * If cache policy is not CACHE_FIRST or NO_CACHE, compute result
     * If cache policy is RECACHE or if there is no entry in the cache, compute result, and store it.
     */
    public @NonNull LayoutTextResult getTextSize(
        @NonNull DraweeSpanStringBuilder text,
        @FloatRange(from = 0.0, fromInclusive = false)
            float width,
        int numLines,
        @FloatRange(from = 0.0, fromInclusive = false)
            float density,
        @NonNull
            LayoutCellTruncationText truncationText,
        String cacheKey,
        @CachePolicy
            int cachePolicy) {

        // CACHE_FIRST reads the map and computes only on a miss; RECACHE skips the read, so it
        // always recomputes; both then store the result. NO_CACHE computes and returns without
        // touching the map. Any other value behaves like RECACHE.
        LayoutTextResult layout = null;
        switch (cachePolicy) {
        case CachePolicy.CACHE_FIRST:
            layout = cache.get(cacheKey);
            break;
        case CachePolicy.NO_CACHE:
            return getTextSize(text, width, numLines, density, truncationText);
        case CachePolicy.RECACHE:
            break;
        }

        if (layout == null) {
            layout = getTextSize(text, width, numLines, density, truncationText);
        }

        // Runs on a cache hit too, rewriting the same entry.
        cache.put(cacheKey, layout);
        return layout;
    }

    public void clearCache() {
        cache.clear();
    }

    /**
     * Tries to create a StaticLayout. If there is enough space, the width is set to the
     * width of the text. Otherwise the width is set to the width of the available space
     */
    public StaticLayout getTextLayout(String text, LayoutTextAttributes attributes, float width, float density) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        configure(paint, density, attributes);

        // Narrow text gets its own width: measured 120 px against 300 px available gives a 120 px
        // layout, while wider text wraps at the available width.
        int textWidth = (int) Math.min(paint.measureText(text), width);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0, 1)
            .setIncludePad(true)
            .build();
    }

    /**
     * @param width          the maximum width for the message text. This width is constant across all calls but is
     *                       supplied to measure span appearance space requirements
     * @param numLines       the maximum number of lines for this message.
     * @param density        the device screen density.
     * @param truncationText the text to use to signify that a message has been truncated.
     */
    @NonNull
    public LayoutTextResult getTextSize(
        @NonNull DraweeSpanStringBuilder text,
        @FloatRange(from = 0.0, fromInclusive = false)
            float width,
        int numLines,
        @FloatRange(from = 0.0, fromInclusive = false)
            float density,
        @NonNull
            LayoutCellTruncationText truncationText) {
        LayoutTextResult result = new LayoutTextResult();

        // Uses the same medium size and default typeface as the TextView measured at the end.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = density;
        paint.setTextSize(resources.getDPTextSize(LayoutTextSize.MEDIUM) * density);
        paint.setTypeface(resources.getTypeface(null));

        // layout width in whole pixels
        int exactWidth = (int) width;
        // height is ignored.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, exactWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0, 1)
            .setIncludePad(true)
            .build();

        // The text is returned as given unless the line limit is exceeded.
        result.text = text;

        // determine if the text needs more lines than allowed
        boolean wouldCondense = false;
        // A numLines of zero or less means no limit, so nothing is truncated.
        if (numLines > 0) {
            wouldCondense = staticLayout.getLineCount() > numLines;
        }

        if (wouldCondense) {
            // lastLine is the final allowed line and nextLine the first overflowing one; both are
            // read before the delete below shortens the text.
            CharSequence lastLine = text.subSequence(
                staticLayout.getLineStart(numLines - 1),
                staticLayout.getLineStart(numLines));

            CharSequence nextLine = text.subSequence(
                staticLayout.getLineStart(numLines),
                staticLayout.getLineStart(numLines + 1));

            // Deletes everything after the allowed lines from the caller's builder in place, so
            // displayableText and text are the same object and the input is changed.
            DraweeSpanStringBuilder displayableText = (DraweeSpanStringBuilder) text.delete(
                staticLayout.getLineStart(numLines), text.length());

            // When either line is blank, no end-of-line marker is added and only the next-line
            // truncation below applies.
            if (isLineEmpty(lastLine) || isLineEmpty(nextLine)) {
                // no end-of-line truncation when either line is blank
            } else {
                float truncationWithNextLineWidth = staticLayout.getLineWidth(numLines - 1) +
                    getTextWidthOnPaint(staticLayout.getPaint(), truncationText.getEndlineTruncation().getText()) -
                    width;

                if (truncationWithNextLineWidth > 0) {
                    // widths of each character on the last line
                    float[] lastLineTextIndividualSymbolStringWidth = new float[lastLine.length()];
                    // Per-character widths let the trim match the overflow instead of removing a
                    // fixed count.
                    staticLayout.getPaint().getTextWidths(lastLine, 0, lastLine.length(), lastLineTextIndividualSymbolStringWidth);

                    // trim the last line of the truncated text substring to ensure that the truncation text fits
                    displayableText.delete(displayableText.length() - 1 - getCharCountToMatchWidth(lastLineTextIndividualSymbolStringWidth, truncationWithNextLineWidth), displayableText.length());
                }

                // delete newline character if present at end
                if (displayableText.charAt(displayableText.length() - 1) == '\n') {
                    // A trailing newline would push the appended marker onto its own line.
                    displayableText.delete(displayableText.length() - 1, displayableText.length());
                }

                displayableText.append(truncationText.getEndlineTruncation().getText());
            }

            // Next-line truncation text is optional; when present it goes on its own line after
            // the cut text.
            if (truncationText.getNewlineTruncation() != null && !truncationText.getNewlineTruncation()
                .getText()
                .isEmpty()) {
                if (displayableText.charAt(displayableText.length() - 1) != '\n') {
                    displayableText.append('\n');
                }

                displayableText.append(truncationText.getNewlineTruncation().getText());

                int color;
                color = resources.getColor(LayoutColor.TEXTLINK);

                // Colors only the characters just appended, counted back from the end, with the
                // link color.
                displayableText.setSpan(new ForegroundColorSpan(color),
                    displayableText.length() - truncationText.getNewlineTruncation()
                        .getText()
                        .length(),
                    displayableText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            result.text = displayableText;
            // Set only on this path; text that fits keeps the default false.
            result.truncated = true;
        }

        // The final size comes from measuring a text view, with width capped at exactWidth and
        // height unbounded, so it reflects the text after truncation.
        LinkableTextView textView = new LinkableTextView(FeedPlatform.getAppContext());
        textView.setText(result.text);
        textView.setTypeface(resources.getTypeface(null));
        textView.setTextSize(resources.getDPTextSize(LayoutTextSize.MEDIUM));
        textView.measure(View.MeasureSpec.makeMeasureSpec(exactWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        result.size = new LayoutSize(textView.getMeasuredWidth(), textView.getMeasuredHeight());

        return result;
    }

    /**
     * Uses the system display density, e.g. 480 dpi / 160 = 3, so 10 dp becomes 30 px after
     * rounding.
     */
    public static int convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(metrics.densityDpi / 160f * dp);
    }

    /**
     * Walks the widths from the last character backward, adding them until the total reaches the
     * overflow, and returns how many were added; e.g. widths [5,5,5,5] and overflow 7 give 2.
     * Returns the array length when the total only reaches the overflow on the first character or
     * never does.
     */
    private int getCharCountToMatchWidth(@NonNull float[] textStringIndividualSymbolStringWidth, float truncationWithNextLineWidth) {
        int height = textStringIndividualSymbolStringWidth.length - 1;
        float currentWidth = 0;
        int i = 0;
        for (; i < textStringIndividualSymbolStringWidth.length; i++, height--) {
            if (truncationWithNextLineWidth <= currentWidth) {
                return i;
            }

            currentWidth += textStringIndividualSymbolStringWidth[height];
        }

        return i;
    }

    /**
     * Sums the per-character widths to get the pixel width of str on this paint.
     */
    private float getTextWidthOnPaint(@NonNull Paint paint, @NonNull String str) {
        int size = str.length();
        float[] widths = new float[size];
        paint.getTextWidths(str, widths);
        float width = 0;
        for (int i = 0; i < size; i++) {
            width += widths[i];
        }

        return width;
    }

    /**
     * Blank means null, empty, or only whitespace and non-breaking spaces, with one trailing
     * newline ignored; e.g. a non-breaking space followed by a newline counts as blank.
     */
    private boolean isLineEmpty(@Nullable CharSequence lineOfText) {
        if (lineOfText == null || lineOfText.length() == 0) {
            return true;
        }

        String str = lineOfText.toString()
            .replace('\u00A0', ' ');
        if (str.charAt(str.length() - 1) == '\n') {
            str = str.substring(0, str.length() - 1);
            return TextUtils.getTrimmedLength(str) == 0;
        } else {
            return TextUtils.getTrimmedLength(str) == 0;
        }
    }

    /**
     * Source-retained, so lint checks the cachePolicy argument but nothing is enforced at runtime.
     */
    @IntDef({CachePolicy.CACHE_FIRST, CachePolicy.NO_CACHE, CachePolicy.RECACHE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CachePolicy {
        int CACHE_FIRST = 1;
        int NO_CACHE = 2;
        int RECACHE = 3;
    }

    /**
     * Container for measured text data.
     */
    public static class LayoutTextResult {
        /**
         * When truncated, this is the input builder after it was cut and extended; size is the
         * measured view size.
         */
        public DraweeSpanStringBuilder text;
        public LayoutSize size;
        public boolean truncated = false;
    }
}
