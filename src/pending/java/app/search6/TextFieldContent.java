/*
 * Composable lambda that draws the legacy search field from a stored TextFieldValue, the enabled
 * flag, the text and a value-change callback. The flags passed on come from
 * ChangedFlags.update(1).
 */
package app.search6;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldContent implements Function2 {
    /**
     * This is a fixed TextFieldValue snapshot rather than a MutableState, so edits only show when
     * a new lambda is built with a new value.
     */
    public final TextFieldValue state;
    public final boolean enabled;
    public final String text;
    public final Function1 onValueChange;

    public TextFieldContent(TextFieldValue state, boolean enabled, String text, Function1 onValueChange, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ChangedFlags.update(1);
        // The callback is passed straight through and is not remembered, unlike in the typeahead
        // variant.
        SearchFieldLegacyPrivateKt.SearchField(this.state, this.enabled, this.text, this.onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}
