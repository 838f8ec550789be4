/*
 * Composable lambda that shows the typeahead list in a FilterChipRow tagged for tests. The row's
 * content function is a SwitchingFunction1 built from the query and the loaded result, and it is
 * remembered inside a replace group.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.reactive.SwitchingFunction1;

import com.salesforce.mobilecustomization.framework.data.LoadResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.FilterChipRow;

import ui.modifiers.ComposeModifiersKt;

public final class TypeaheadListContent implements Function2 {
    public final String query;
    public final LoadResult.Loaded loaded;

    public TypeaheadListContent(String query, LoadResult.Loaded loaded) {
        this.query = query;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer is skipping, the list is left as it is
        // and nothing is rebuilt.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = ComposeModifiersKt.testTag(Modifier.Companion, "lanmera_typeahead_list");
            composer.startReplaceGroup(-1571735620);
            String str = this.query;
            // The query is compared by equality, so a new String with the same text does not count
            // as a change.
            boolean changed = composer.changed(str);
            LoadResult.Loaded loaded = this.loaded;
            // The loaded result is compared by identity, so an equal but new object does count as
            // a change; using | means both checks always record their slots.
            boolean changedInstance = changed | composer.changedInstance(loaded);
            Object rememberedValue = composer.rememberedValue();
            // The function is rebuilt on first composition, shown by the Empty sentinel, or when
            // either input changed; otherwise the stored one is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchingFunction1(10, str, loaded);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            FilterChipRow.Content(modifier, null, null, null, null, null, false, function1, composer, 0, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
