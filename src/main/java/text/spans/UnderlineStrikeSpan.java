/*
 * Draw-time span that sets both the underline and the strikethrough flag on the paint, so it can
 * turn either decoration off as well as on.
 */
package text.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Span for toggling underline and strikethrough of the target text. */
public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underlined;
    public final boolean strikethrough;

    public UnderlineStrikeSpan(boolean underlined, boolean strikethrough) {
        this.underlined = underlined;
        this.strikethrough = strikethrough;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(this.underlined);
        tp.setStrikeThruText(this.strikethrough);
    }
}
