/*
 * Stateless composable lambda, shared through INSTANCE, that returns a Modifier tagged for tests
 * as the full-results list.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ui.modifiers.ComposeModifiersKt;

public final class FullResultsListModifier implements Function2 {
    public static final FullResultsListModifier INSTANCE = new FullResultsListModifier();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed key lets the composer match this group to the same slot on every
        // recomposition; the start and end calls must stay paired.
        composer.startReplaceGroup(819395105);
        Modifier modifier = ComposeModifiersKt.testTag(Modifier.Companion, "lanmera_fullresults_list_results");
        composer.endReplaceGroup();
        return modifier;
    }
}
