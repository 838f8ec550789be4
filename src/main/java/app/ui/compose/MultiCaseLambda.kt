/*
 * Several composable bodies are packed into one Function3, and kind picks which one runs. In each
 * body the second argument is the Composer and the third is an Int of change flags. The two
 * captured fields, primary and secondary, carry the values that body needs. Kind 4 returns a
 * Modifier, and every other kind draws UI and returns Unit. The bodies that check flags skip their
 * work when the composer is skipping and the flags show nothing changed.
 */
package app.ui.compose

import com.salesforce.chatter.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.priming3.BriefcasePrimingState
import app.priming3.ImportStatus
import briefcase.ui.formatLastUpdated
import briefcase.ui.showEmptyState
import briefcase.ui.showStatusRow
import composable.ComposableLambdas
import copilot.ui2.LoadingScreenContent
import draft.ui.renderDraftRow
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import kotlin.jvm.internal.Lambda

/**
 * Several three-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 4 with the arguments swapped into place: the function becomes primary and the
     * value becomes secondary, which is the order case 4 reads them in.
     */
    constructor(value: Any?, function: Function3<Any?, Any?, Any?, Any?>) : this(4, function, value)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 4, 5, 7 or 10 falls to the else body, which draws the fading loading
        // screen.
        return when (kind) {
            4 -> {
                var modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The replace group wraps the optional modifier call, so its slots stay grouped
                // whether or not it runs; a null secondary returns the incoming modifier
                // unchanged.
                composer.startReplaceGroup(-275729457)
                if (secondary != null) {
                    // Calls primary as a composable factory with secondary, the composer and zero
                    // flags, then chains its Modifier after the incoming one.
                    modifier = modifier.then((primary as Function3<Any?, Any?, Any?, Any?>).invoke(secondary, composer, 0) as Modifier)
                }
                composer.endReplaceGroup()
                modifier
            }

            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // When the caller left the modifier's change bits (mask 14) at zero, they are
                // filled in here: 4 if the composer sees a new modifier, 2 if it is the same.
                if ((flags and 14 == 0)) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                // Skips only when the masked flags equal 18 and the composer is skipping. For
                // example, flags 16 with an unchanged modifier become 18, and 18 and 91 is 18, so
                // the row is not redrawn.
                if (flags and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { renderDraftRow(
                        modifier,
                        primary as ObjectRepresentation,
                        secondary as DraftQueueItem,
                    ) } as (Composer, Int) -> Unit)(composer, flags and 14 or 512)
                }
                // Only kind 4 hands back a Modifier; this body, like the others, returns Unit.
                Unit
            }

            7 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Collapsed means the state holds exactly false, so a null or true value falls
                // through to the status checks.
                val isCollapsed = (primary as MutableState<*>).value == false
                val state = secondary as BriefcasePrimingState
                val lastUpdated = state.lastUpdated
                if (isCollapsed) {
                    // Each branch opens a group under its own key, so switching branches replaces
                    // the earlier content instead of reusing its slots.
                    p2.startReplaceGroup(1751402369)
                    showStatusRow(
                        formatLastUpdated(lastUpdated, p2),
                        R.drawable.multi_case_status_row,
                        R.string.multi_case_status_row,
                        R.color.multi_case_status_row,
                        p2,
                        0,
                    )
                    p2.endReplaceGroup()
                } else if (state.briefcaseStatus == ImportStatus.Paused) {
                    // Paused and in-progress imports draw nothing inside their groups.
                    p2.startReplaceGroup(1751402675)
                    p2.endReplaceGroup()
                } else if (state.briefcaseStatus == ImportStatus.InProgress) {
                    p2.startReplaceGroup(1751402751)
                    p2.endReplaceGroup()
                } else if (state.briefcaseStatus == ImportStatus.Error) {
                    p2.startReplaceGroup(1751402822)
                    // Error and ObjectError both show the same empty state.
                    showEmptyState(p2, 0)
                    p2.endReplaceGroup()
                } else if (state.briefcaseStatus == ImportStatus.ObjectError) {
                    p2.startReplaceGroup(1751402917)
                    showEmptyState(p2, 0)
                    p2.endReplaceGroup()
                } else {
                    // Every remaining status shows the second status row, with its own drawable,
                    // text and colour but the same formatted timestamp.
                    p2.startReplaceGroup(1751402964)
                    showStatusRow(
                        formatLastUpdated(lastUpdated, p2),
                        R.drawable.multi_case_status_row_2,
                        R.string.multi_case_status_row_2,
                        R.color.multi_case_status_row_2,
                        p2,
                        0,
                    )
                    p2.endReplaceGroup()
                }
                Unit
            }

            10 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                // Skips when the flags masked by 81 equal 16 and the composer is skipping. Flags
                // 16 skip, while 17 sets the low bit and forces the picker to draw.
                if ((p3 as Number).toInt() and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Material3's DatePicker in compiled form (z1_2.b): the state and the colours,
                    // the defaults mask (62) leaving the other parameters at their defaults.
                    (@Composable {
                        DatePicker(state = primary as DatePickerState, colors = secondary as DatePickerColors)
                    } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // As in kind 5, the padding values' change bits are filled in only when the caller
                // left them unset.
                val changedFlags = if (flags and 14 == 0) {
                    flags or if (composer.changed(paddingValues)) 4 else 2
                } else {
                    flags
                }
                // Unless skipped by the same rule as kind 5, visibility comes from primary's
                // current value, which must be a Boolean. The loading screen, built from
                // secondary's modifier and these paddings, then fades in and out.
                if (changedFlags and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { AnimatedVisibility(
                        (primary as MutableState<*>).value as Boolean,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) { LoadingScreenContent(secondary as Modifier, paddingValues) } } as (Composer, Int) -> Unit)(composer, 200064)
                }
                Unit
            }
        }
    }
}
