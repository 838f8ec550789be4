/*
 * Composable lambda that lays out the suggestion sections in a FilterChipRow tagged "sections". It
 * resolves three string resources and remembers a SwitchFunction built from the suggestions and
 * those strings. The row then receives that function as its content function, and it is reused
 * across recompositions until the suggestions or one of the strings changes.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.actions2.SwitchFunction;

import androidx.compose.ui.res.StringResources_androidKt;
import com.salesforce.android.lanmera.data.Suggestions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.FilterChipRow;

import ui.modifiers.ComposeModifiersKt;

public final class SuggestionsSectionsContent implements Function2 {
    public final Suggestions suggestions;

    public SuggestionsSectionsContent(Suggestions suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips all work, including resource lookups, when the low two bits equal 2 and the
        // composer is skipping; for example, an argument of 2 with skipping on jumps straight to
        // the group's end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Resources are looked up on every composition, so a change of locale or configuration
            // feeds new strings into the change check below.
            String loadingMessage = StringResources_androidKt.stringResource(R.string.suggestions_sections_text, composer, 0);
            String recentSearchTitle = StringResources_androidKt.stringResource(R.string.suggestions_sections_text_3, composer, 0);
            String topObjectsTitle = StringResources_androidKt.stringResource(R.string.suggestions_sections_text_2, composer, 0);
            Modifier modifier = ComposeModifiersKt.testTag(Modifier.Companion, "sections");
            composer.startReplaceGroup(1225813593);
            Suggestions suggestions = this.suggestions;
            // A single | makes every changed call run, and each call records its input in the
            // composer's slots; short-circuiting with || could skip later calls and leave their
            // slots out of step.
            boolean changedInstance = composer.changedInstance(suggestions) | composer.changed(loadingMessage) | composer.changed(recentSearchTitle) | composer.changed(topObjectsTitle);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel means nothing has been stored yet, as on first composition, so a
            // function is built even when no input reports a change.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                SwitchFunction switchFunction = new SwitchFunction(7, suggestions, loadingMessage, recentSearchTitle, topObjectsTitle);
                composer.updateRememberedValue(switchFunction);
                rememberedValue = switchFunction;
            }
            // The cast holds because only a SwitchFunction is ever stored in this slot.
            Function1 function1 = (Function1) rememberedValue;
            // Closes the replace group before the row is composed, so the remembered slot belongs
            // only to this group.
            composer.endReplaceGroup();
            FilterChipRow.Content(modifier, null, null, null, null, null, false, function1, composer, 0, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
