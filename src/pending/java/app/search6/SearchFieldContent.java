/*
 * Re-runs SearchFieldDecoration with a text-field value, text, enabled flag, interaction source,
 * click handler and two composable slots captured at construction. invoke takes the Composer from
 * its first argument, adjusts the captured change bits, makes the call and returns Unit.
 */
package app.search6;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.lambdas4.ComposableLambda;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Restart callback that re-invokes SearchFieldDecoration with the arguments captured at the last
 * composition.
 */
public final class SearchFieldContent implements Function2 {
    public final TextFieldValue state;
    public final String text;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Function0 onClick;
    /**
     * The trailing slot is held as a plain two-argument function while content is held as a
     * ComposableLambda; neither is invoked here, both are forwarded.
     */
    public final Function2 trailing;
    public final ComposableLambda content;
    public final int changed;

    public SearchFieldContent(TextFieldValue state, String text, boolean enabled, InteractionSource interactionSource, Function0 onClick, Function2 trailing, ComposableLambda content, int changed) {
        this.state = state;
        this.text = text;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 forces recomposition; the remaining captured change bits are preserved.
        int flags = ChangedFlags.update(this.changed | 1);
        // Argument order matches the constructor, with the composer and flags appended last as
        // composable calls take them.
        SearchFieldLegacyPrivateKt.SearchFieldDecoration(this.state, this.text, this.enabled, this.interactionSource, this.onClick, this.trailing, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
