/*
 * Line-height span that rescales a line's font metrics so that descent minus ascent equals the
 * requested height, rounded up. The descent is scaled proportionally, and lines with no positive
 * font height are left as they are.
 */
package text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int fontHeight = fm.descent - fm.ascent;
        if (fontHeight <= 0)
            return;
        int targetHeight = (int) (float) Math.ceil(this.height);
        // For example, with ascent -8, descent 2 and height 20, the descent becomes ceil(2*2) = 4
        // and the ascent becomes 4 - 20 = -16.
        int newFontHeight = fm.descent = (int)Math.ceil((double)fm.descent * (targetHeight * 1.0F / fontHeight));
        fm.ascent = newFontHeight - targetHeight;
    }
}
