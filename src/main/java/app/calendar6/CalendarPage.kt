/*
 * Renders one pager page of a calendar: dataSource.dateAt turns the page index into a date, and
 * weekMode picks the layout. In DAY_7 mode the code emits a layout node by hand through the
 * Composer and fills it with seven DayColumn children, one for that date and one for each of the
 * six days after it. Any other mode emits a single DayColumn for the date alone. Each shown date
 * gets its events from eventProvider, and cellHeight becomes the Dp height given to every column.
 */
package app.calendar6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import app.home3.CalendarState
import app.home3.CalendarViewEvents
import app.home3.CalendarViewMode
import A.A_2 as ComposeOutlines
import app.encoders.ApplierCheck as ApplierErrors
import app.encoders.NodeUpdater
import theme.tokens.AppTheme
import java.time.LocalDate

/**
 * Implements the four-argument function type, so an instance can be passed where pager page
 * content is expected: it takes the pager scope, the page index, the composer and the changed
 * flags.
 */
class CalendarPage(
    val dataSource: CalendarState,
    val weekMode: CalendarViewMode,
    val eventProvider: (LocalDate) -> CalendarViewEvents?,
    val cellHeight: Float
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(pageScope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        val date = dataSource.dateAt(pageIndex)
        // Each branch opens its own replace group with a distinct key. Switching between DAY_7 and
        // another mode therefore replaces the page contents instead of reusing the other branch's
        // slots.
        when (weekMode) {
            CalendarViewMode.DAY_7 -> {
                composer.startReplaceGroup(861281049)
                // Row node holding one column for each day of the week
                val measurePolicy = l0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    ApplierErrors.invalidApplier()
                }
                // A node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the setters below update it in place. The setters
                // must run after this step, because they act on the node just created or reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key-hash setter is only passed on when inserting, or when the remembered
                // value differs from the current compoundKeyHash. This skips the write when the
                // hash has not changed.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposeOutlines.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                val rowScope = o0.a
                composer.startReplaceGroup(861281082)
                // For a page date D, the columns show D, D+1, up to D+6, left to right.
                for (offset in 0..6) {
                    val columnDate = date.plusDays(offset.toLong())
                    // If eventProvider returns null or has no entry, the column gets an empty list
                    // and still renders, just with no events.
                    val events = eventProvider(columnDate)?.regularEvents ?: emptyList()
                    // Every column gets the same weight of about 1/7, so the seven columns split
                    // the row width evenly.
                    val columnModifier = with(rowScope) { Modifier.weight(0.14285715f) }
                    (@Composable { DayColumn(
                        columnModifier.padding(end = AppTheme.dimens(composer).spacing.dayGap),
                        columnDate,
                        events,
                        Dp(cellHeight),
                    ) } as (Composer, Int) -> Unit)(composer, 576)
                }
                // These three calls close the loop group, the reusable node and the DAY_7 group,
                // innermost first. They must stay in this order to match the starts above.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(861281660)
                // Unlike DAY_7, this column is given no modifier, so it uses DayColumn's own
                // default.
                val events = eventProvider(date)?.regularEvents ?: emptyList()
                (@Composable { DayColumn(
                    date = date,
                    events = events,
                    calendarHeight = Dp(cellHeight),
                ) } as (Composer, Int) -> Unit)(composer, 576)
                composer.endReplaceGroup()
            }
        }
    }
}
