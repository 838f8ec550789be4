/*
 * Draws one lazy-list item chosen by kind. Each call gets the item scope, the index, the composer
 * and the changed flags, records which inputs changed, then either skips the group or draws the
 * element of source at that index. Kind 2 draws a metric card followed by a spacer, kind 3
 * provides a contact record and its list position to a UVM view, and kind 4 draws an animated
 * record suggestion.
 */
package briefcase.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import com.salesforce.android.lanmera.components.SectionItem
import com.salesforce.android.lanmera.data.Suggestion
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.tesdk.following.MetricCardUIState
import com.salesforce.uemservice.models.UVMView
import app.sort.Position
import app.sort.SortKeyHolder
import com.salesforce.contacts.model.ContactRecord
import app.search6.SuggestionItem
import app.search6.TitleItem
import ui.modifiers.testTag
import app.calendar6.UVMViewContent
import theme.tokens.AppTheme
import feedback.MetricCard

/**
 * source is the list read by item index, and extra is the second input each kind needs; both are
 * cast on use, so a wrong type throws ClassCastException during composition.
 */
class ListItemLambda(
    val kind: Int,
    val source: Any,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer2 = p3 as Composer
                val currentChangedFlags3 = (p4 as Number).toInt()
                var flags = currentChangedFlags3
                // Scope state lives under mask 6: when the caller left it at 0, the composer is
                // asked, and 4 (changed) or 2 (unchanged) is stored.
                if ((currentChangedFlags3 and 6) == 0) {
                    flags = (if (composer2.changed(scope)) 4 else 2) or currentChangedFlags3
                }
                // Index state lives under mask 0x30 in the same way, with 0x20 for changed and
                // 0x10 for unchanged.
                if ((currentChangedFlags3 and 0x30) == 0) {
                    flags = flags or (if (composer2.changed(index)) 0x20 else 0x10)
                }
                // Skips only when the bits under 0x93 are exactly 0x92 (scope unchanged 2, index
                // unchanged 0x10, 0x80 set, bit 0 clear) and the composer can skip; flags 0x94
                // (scope changed) give 0x90 and redraw.
                if ((flags and 0x93) == 0x92 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    val arrayList3: java.util.ArrayList<*> = source as java.util.ArrayList<*>
                    // The index must be in range, and the element must be a MetricCardUIState.
                    val metricCard = arrayList3.get(index) as MetricCardUIState
                    // Card and spacer share one replace group, which endReplaceGroup below must
                    // close.
                    composer2.startReplaceGroup(-532478536)
                    (@Composable { MetricCard(
                        metricCard,
                        extra as Function1<following.mcf.page.MetricCard, Unit>,
                    ) } as (Composer, Int) -> Unit)(composer2, 0)
                    (@Composable { Spacer(
                        Modifier.height(
                            AppTheme.dimensions(composer2).spacing.medium
                        ),
                    ) } as (Composer, Int) -> Unit)(composer2, 0)
                    composer2.endReplaceGroup()
                }
                return Unit

            }

            // Typeahead record suggestions. extra must be a Loaded result whose data is
            // Items from the UVM view. Only the index is tracked here, and the scope argument is
            // not read.
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val currentChangedFlags = (p4 as Number).toInt()
                var flags = currentChangedFlags
                // Only the index is checked, under mask 0x70 rather than 0x30, storing 0x20 or
                // 0x10 as the other kinds do.
                if ((currentChangedFlags and 0x70) == 0) {
                    flags =
                        currentChangedFlags or if (composer.changed(index)) 0x20 else 0x10
                }
                // Draws unless the bits under 0x2d1 are exactly 0x90 (index unchanged plus 0x80)
                // while the composer can skip; a changed index stores 0x20, which gives 0xa0 and a
                // redraw.
                if ((flags and 0x2d1) != 0x90 || !composer.skipping) {
                    val items = source as List<*>
                    // Gives the item and its position to the content through composition locals
                    // rather than parameters (the contact row reads them from SortKeyHolder).
                    val providers = arrayOf(
                        SortKeyHolder.firstSpec.provides(items[index] as ContactRecord),
                        SortKeyHolder.secondSpec.provides(
                            if (index == 0) {
                                // Index 0 is tested first, so a one-item list gets First; with
                                // three items, index 1 is Middle and index 2 is Last.
                                Position.First
                            } else if (index == items.size - 1) {
                                Position.Last
                            } else {
                                Position.Middle
                            }
                        )
                    )
                    (@Composable { CompositionLocalProvider(
                        *providers,
                        content = { UVMViewContent(9, extra as UVMView)() },
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Suggestions, or the cast throws.
            4 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val currentChangedFlags = (p4 as Number).toInt()
                var flags = currentChangedFlags
                if ((currentChangedFlags and 6) == 0) {
                    flags = (if (composer.changed(scope)) 4 else 2) or currentChangedFlags
                }
                if ((currentChangedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 0x20 else 0x10)
                }
                if ((flags and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrayList2: java.util.ArrayList<*> = source as java.util.ArrayList<*>
                    // Each element must be a RecordSuggestion, and the whole Suggestions result
                    // from extra is passed along with it.
                    val suggestion = arrayList2.get(index) as Suggestion.RecordSuggestion
                    composer.startReplaceGroup(511325223)

                    val suggestions = ((extra as LoadResult.Loaded<*>)).data as Suggestions

                    val scopeModifier = Modifier.testTag(
                        "lanmera_typeahead_results_item"
                    )
                    // animateItem is a LazyItemScope member, which is why this kind reads the
                    // scope and tracks its change state.
                    val finalModifier = with(scope) { scopeModifier.animateItem() }
                    (@Composable { SuggestionItem(suggestion, suggestions, finalModifier) } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }

        }
        // Kinds other than 2, 3 and 4 fall through to here and draw nothing.
        return Unit
    }

}
