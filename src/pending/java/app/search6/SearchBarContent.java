/*
 * Stores all ten QueryBar arguments plus two int masks, then replays the call in invoke on the
 * Composer it is given. Only changed is altered before the call. The field order in the call
 * matches the constructor's parameter order.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for QueryBar holding every argument of the last call, including the
 * default-parameter mask.
 */
public final class SearchBarContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String placeholder;
    public final boolean enabled;
    public final String label;
    public final String description;
    public final Function0 onClear;
    public final androidx.compose.ui.focus.FocusRequester focus;
    public final Function1 onTextChange;
    public final Function1 onSearch;
    /**
     * Per-argument change bits of the original call; with a stored value of 0, the value sent to
     * ChangedFlags.update is 1.
     */
    public final int changed;
    /**
     * Kept apart from changed and never ORed with anything, so it reaches QueryBar as its last
     * argument exactly as it was captured.
     */
    public final int defaults;

    public SearchBarContent(Modifier modifier, String text, String placeholder, boolean enabled, String label, String description, Function0 onClear, androidx.compose.ui.focus.FocusRequester focus, Function1 onTextChange, Function1 onSearch, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
        this.onClear = onClear;
        this.focus = focus;
        this.onTextChange = onTextChange;
        this.onSearch = onSearch;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 forces recomposition of the restarted scope.
        int flags = ChangedFlags.update(this.changed | 1);
        // The defaults mask is passed through unchanged so omitted parameters keep their default
        // values on restart.
        SearchFieldLegacyPrivateKt.QueryBar(this.modifier, this.text, this.placeholder, this.enabled, this.label, this.description, this.onClear, this.focus, this.onTextChange, this.onSearch, composer, flags, this.defaults);
        // Returns Unit because the two-argument function interface requires an Object result.
        return Unit.INSTANCE;
    }
}
