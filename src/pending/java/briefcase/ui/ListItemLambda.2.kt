// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package briefcase.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import briefcase.ui.ComposableSwitch

/**
 * kind picks the branch. source and extra hold captured values. Kind 1 composes a navigation
 * destination: it finds the given back-stack entry in the list held by extra and provides it with
 * the SaveableStateHolder from source.
 */
class ListItemLambda(
    val kind: Int,
    val source: Any,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            1 -> {
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val states = extra as State<List<NavBackStackEntry>>
                val entries = states.value
                // findLast returns the last entry equal to backStackEntry, so among duplicates the
                // one nearest the end of the list wins. With no match, nothing is composed and
                // Unit is still returned.
                val topEntry = entries.findLast { entry -> backStackEntry == entry }
                if (topEntry != null) {
                    // The composable lambda built around ComposableSwitch, the found entry and the
                    // animation scope becomes the content given to LocalOwnersProvider.
                    val composable = composableLambda(
                        composer,
                        -1425390790,
                        true,
                        ComposableSwitch(25, topEntry, scope)
                    )
                    (@Composable { topEntry.LocalOwnersProvider(
                        source as SaveableStateHolder,
                        composable as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 0x1c8)
                }
                return Unit

            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobilecustomization.components.data.context.ItemPosition

/**
 * Kind 0 composes one row of a lazy list. p2 is the row index and p4 the caller's changed flags.
 */
class ListItemLambda(
    val kind: Int,
    val source: Any,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val records = extra as List<*>

                var flags = changedFlags
                // When bits 6 of changedFlags are clear, composer.changed(scope) fills them: 4 if
                // scope differs from last time, 2 if not. Bits already set are kept.
                if ((changedFlags and 6) == 0) {
                    flags = (if (composer.changed(scope)) 4 else 2) or changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    // Bits 0x30 are filled the same way for index: 0x20 if it changed, 0x10 if
                    // not.
                    flags = flags or if (composer.changed(index)) 0x20 else 0x10
                }
                // For example, changedFlags = 0x80 with scope and index unchanged gives 0x80 or 2
                // or 0x10 = 0x92, so the row is skipped while the composer is skipping. With
                // changedFlags = 0 the result is 0x12, which lacks 0x80, so the row always
                // composes.
                if ((flags and 0x93) != 0x92 || !composer.skipping) {
                    val routes = source as List<OfflineRecord>

                    // The row comes from routes in source, while the position test below uses the
                    // size of records in extra. Position is therefore right only when the two
                    // lists line up. An index past routes throws IndexOutOfBoundsException.
                    val routeItem = routes[index]

                    // The last-item test runs first, so a one-row list (index 0, size 1) is LAST,
                    // not FIRST. Otherwise index 0 is FIRST and every other row is MIDDLE.
                    val position = if (index == records.size - 1) {
                        ItemPosition.LAST
                    } else if (index == 0) {
                        ItemPosition.FIRST
                    } else {
                        ItemPosition.MIDDLE
                    }

                    // The final argument masks flags with 0x7e, shifts left by 3, keeps bits 0x380
                    // and adds 8. For example, flags 0x12 gives 0x90, then 0x80, then 0x88, and
                    // flags 0x22 gives 0x110, then 0x100, then 0x108. Only the index bits carry
                    // over, and the scope bits are dropped.
                    OfflineRecordItem(
                        routeItem,
                        position,
                        index,
                        composer,
                        (flags and 0x7e) shl 3 and 0x380 or 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit

            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
package briefcase.ui

import androidx.compose.foundation.layout.Spacer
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
import com.salesforce.uemservice.models.UVMView
import app.sort.ListItemLocals
import app.sort.Position
import app.search6.SuggestionItem
import app.search6.SuggestionSectionItem
import app.search6.TitleItem
import ui.modifiers.testTag
import app.calendar6.UVMViewContent
import theme.tokens.AppTheme

/**
 * Every kind takes the else branch, which composes one zero-state row picked by index from the
 * ArrayList in source.
 */
class ListItemLambda(
    val kind: Int,
    val source: Any,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags = changedFlags
                if ((changedFlags and 6) == 0) {
                    // This merges flags the same way as kind 0 above. Scope bits come from
                    // composer.changed only when the caller left bits 6 clear.
                    flags = (if (composer.changed(scope)) 4 else 2) or changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 0x20 else 0x10
                }
                // The same skip test applies: only merged flags with bits 0x93 equal to 0x92,
                // while the composer is skipping, skip the row.
                if ((flags and 0x93) != 0x92 || !composer.skipping) {

                    // The row must be a SectionItem. Only TitleItem and SuggestionSectionItem are
                    // composed, and any other SectionItem ends in NoWhenBranchMatchedException.
                    val sectionItem = (source as java.util.ArrayList<*>)[index] as SectionItem
                    // This outer group encloses whichever branch runs and is closed after the if
                    // chain. Each branch opens and closes its own two groups innermost first, so
                    // the start and end calls stay balanced.
                    composer.startReplaceGroup(-1833286721)
                    if (sectionItem is TitleItem) {
                        composer.startReplaceGroup(-1833239788)
                        val title = sectionItem.title
                        // A title row is a small spacer followed by the title text, indented by
                        // the medium spacing and coloured and styled from AppTheme.
                        composer.startReplaceGroup(1821319530)
                        (@Composable { Spacer(
                            Modifier.padding(AppTheme.dimensions(composer).spacing.small),
                        ) } as (Composer, Int) -> Unit)(composer, 0)
                        val spacingModifier = Modifier.padding(
                            start = AppTheme.dimensions(composer).spacing.medium
                        )
                        val style = AppTheme.typography(composer).sectionTitle

                        (@Composable { Text(
                            title,
                            spacingModifier,
                            AppTheme.colors(composer).titleText,
                            style = style,
                        ) } as (Composer, Int) -> Unit)(composer, 0x0)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else if (sectionItem is SuggestionSectionItem) {
                        composer.startReplaceGroup(-1833150570)
                        val suggestion = sectionItem.suggestion as Suggestion
                        composer.startReplaceGroup(1821811810)
                        // The test tag is fixed, so every suggestion row carries the same tag.
                        // extra supplies the Suggestions passed with each row's suggestion.
                        val modifier = Modifier.testTag(
                            "lanmera_zerostate_results_item"
                        )
                        (@Composable { SuggestionItem(suggestion, extra as Suggestions, modifier) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        // This group is opened and closed before the throw, so the exception
                        // leaves no group of this branch open.
                        composer.startReplaceGroup(1464882372)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit

            }
        }
    }
}
