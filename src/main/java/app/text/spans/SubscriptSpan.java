/*
 * Draws and measures spanned text as subscript, shrunk to three quarters of its size and lowered
 * below the baseline.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SubscriptSpan extends MetricAffectingSpan {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
        // ascent() is negative and read after shrinking, so subtracting half of it lowers the
        // text: an ascent of -10 adds 5 to baselineShift.
        textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
        textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
    }
}
