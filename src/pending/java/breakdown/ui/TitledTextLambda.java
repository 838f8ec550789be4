/*
 * Captures label, subtitle, modifier, a changed value, a text style and two colors. invoke hands
 * them, together with the Composer, to HighlightedText.showHighlightedText.
 */
package breakdown.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextLambda implements Function2 {
    public final String label;
    public final String subtitle;
    public final TextStyle textStyle;
    public final long topColor;
    public final long bottomColor;
    public final Modifier modifier;
    public final int changed;
    // Both variants call the same composable.
    public final int variant;

    public TitledTextLambda(String label, String subtitle, Modifier modifier, int changed, TextStyle textStyle,
                            long topColor, long bottomColor, int flags, int variant) {
        this.label = label;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.textStyle = textStyle;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed value goes in as an ordinary argument. The Compose flags are fixed at
        // updateChangedFlags(3073), whatever changedArg holds.
        HighlightedText.showHighlightedText(this.label, this.subtitle, this.modifier, this.changed, this.textStyle, this.topColor, this.bottomColor, composer, ChangedFlags.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
