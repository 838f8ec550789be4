/*
 * Turns an absolute letter spacing into the em value that TextPaint expects by dividing it by the
 * paint's text size times its horizontal scale. This is done for both measuring and drawing.
 */
package text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Here [spacing] gets divided by the font size after applying scaling. */
public final class ScaledLetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public ScaledLetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // For example, spacing 2 with size 20 and scale 1 gives 0.1 em. A zero divisor leaves the
        // spacing unchanged.
        float spacingDivided = ds.getTextSize() * ds.getTextScaleX();
        if (spacingDivided == 0.0F)
            return;
        ds.setLetterSpacing(spacing / spacingDivided);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        float spacingDivided = paint.getTextSize() * paint.getTextScaleX();
        if (spacingDivided == 0.0F)
            return;
        paint.setLetterSpacing(spacing / spacingDivided);
    }
}
