/*
 * Composable lambda that renders one search-term suggestion with the stored label and click
 * handler, choosing the composable by kind. Kind 0 gives a text entry and kind 1 a chip.
 */
package app.search6;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 onClick;

    public SectionContent(int flags, int kind, String label, Function0 onClick) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Any kind other than 0 or 1, such as 2 or -1, falls through to default and draws
        // SearchTermLabel.
        switch (i) {
            case 0: {
                // Every branch passes flags derived from 1 rather than from the invocation's own
                // argument.
                int flags = ChangedFlags.update(1);
                SuggestionComposables.SearchTermText(this.label, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ChangedFlags.update(1);
                SuggestionComposables.SearchTermChip(this.label, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangedFlags.update(1);
                SuggestionComposables.SearchTermLabel(this.label, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
