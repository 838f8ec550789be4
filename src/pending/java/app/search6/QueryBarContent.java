/*
 * Composable lambda that renders a search result row from the stored record id, label and selected
 * flag. Flags derived from 1 are passed on, so each invocation draws the row.
 */
package app.search6;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QueryBarContent implements Function2 {
    public final String recordId;
    public final String label;
    public final boolean selected;

    public QueryBarContent(String recordId, String label, boolean selected, int changed) {
        this.recordId = recordId;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ChangedFlags.update(1);
        // The arguments go in the same order the constructor stored them: id, label, then
        // selected.
        SearchResultRendererKt.SearchResultRow(this.recordId, this.label, this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
