/*
 * Draw-only span that sets a shadow layer on the paint. As a CharacterStyle it does not take part
 * in measurement, so the shadow never changes text layout.
 */
package text.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Span to apply a shadow to the target text span. */
public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /**
     * The arguments come in offset, radius, color order, which differs from the field order.
     */
    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
