/*
 * Line-height span that forces each line's height to the requested height, rounded up, and splits
 * the added or removed space above and below the text by topRatio. The target metrics are computed
 * once, from the font metrics of the first call that adjusts, and then reused for every later
 * line. keepAscent and keepDescent keep the font's own edges on the first and last lines.
 */
package text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/** [topRatio] is the share of added padding that goes above the text (1 puts all of it on top); when padding is removed, that share comes off the bottom instead. -1 takes the share from the font's ascent. */
public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int lineCount;
    public final boolean keepAscent;
    public final boolean keepDescent;
    public final float topRatio;
    public int cachedTopAscent;
    public int cachedAscent;
    public int cachedBottomDescent;
    public int cachedDescent;
    public int ascentDelta;
    public int descentDelta;

    public TopRatioLineHeightSpan(float lineHeight, int lineCount, boolean keepAscent, boolean keepDescent, float topRatio) {
        this.lineHeight = lineHeight;
        this.lineCount = lineCount;
        this.keepAscent = keepAscent;
        this.keepDescent = keepDescent;
        this.topRatio = topRatio;
        this.cachedTopAscent = Integer.MIN_VALUE;
        this.cachedAscent = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        this.cachedBottomDescent = Integer.MIN_VALUE;
        // Any value outside [0, 1] other than exactly -1 is rejected, and that includes NaN.
        if ((!(0.0F <= topRatio) || !(topRatio <= 1.0F)) && topRatio != -1.0F) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int fontHeight = fm.descent - fm.ascent;
        if (fontHeight <= 0)
            return;
        boolean lineStarts = start == 0;
        boolean lineEnds = end == this.lineCount;
        boolean ks = this.keepDescent;
        boolean ka = this.keepAscent;
        boolean adjust = true;
        // A lone line that keeps both font edges needs no change, so its metrics are left
        // untouched.
        if (lineStarts && lineEnds && ka && ks) {
            adjust = false;
        }

        if (adjust) {
            if (this.cachedAscent == Integer.MIN_VALUE) {
                int targetHeight = (int) (float) Math.ceil(this.lineHeight);
                int delta = targetHeight - fontHeight;
                float ratio = this.topRatio;
                if (ratio == -1.0F) {
                    ratio = Math.abs((float)fm.ascent) / (fm.descent - fm.ascent);
                }

                // This is the amount added to the descent. When the line grows, the bottom gets
                // the (1 - ratio) share; when it shrinks, the ratio share comes off the bottom.
                // For example, ascent -16, descent 4, height 30 and ratio 0.5 give ceil(5) = 5, so
                // the descent is 9 and the top ascent is -21. With ratio -1 the share is 16/20 =
                // 0.8, so the descent is 6 and the top ascent is -24.
                int deltaAscent = (int) (float) (delta <= 0 ? Math.ceil(delta * ratio) : Math.ceil((1.0F - ratio) * delta));
                this.cachedDescent = fm.descent + deltaAscent;
                this.cachedTopAscent = this.cachedDescent - targetHeight;
                this.cachedAscent = ka ? fm.ascent : this.cachedTopAscent;
                this.cachedBottomDescent = ks ? fm.descent : this.cachedDescent;
                this.ascentDelta = fm.ascent - this.cachedAscent;
                this.descentDelta = this.cachedBottomDescent - fm.descent;
            }

            // Only the first and last lines can use the kept font edges; inner lines always get
            // the full target height.
            fm.ascent = lineStarts ? this.cachedAscent : this.cachedTopAscent;
            fm.descent = lineEnds ? this.cachedBottomDescent : this.cachedDescent;
        }
    }
}
