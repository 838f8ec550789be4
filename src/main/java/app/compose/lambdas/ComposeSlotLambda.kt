/*
 * Picks one composable call by kind and passes it arg0 and arg1, cast from Any? to the parameter
 * types that composable takes. The secondary constructors reorder their parameters into kind,
 * arg0, arg1 and changed, and Compose then invokes the instance as a (Composer, Int) function. Any
 * kind not listed falls through to the tips branch. A wrong argument type for a kind throws
 * ClassCastException during composition.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState as CopilotMessage
import app.contacts.LoadedResult
import app.calendar6.DayHeader
import app.calendar6.LocalDateHolder
import app.composition.ComposableLambda
import app.encoders.ChangedFlags
import app.encoders.ComposableRowHost
import app.home3.CalendarState
import app.home3.EventCardModel
import app.priming3.BriefcasePrimingState
import app.support3.TipsComposables
import app.ui.components.SheetHeader
import app.ui.components.SheetHideAction
import app.ui.components2.EventModelContent
import app.ui.components2.RunTimeUpdates
import app.ui.components2.HtmlContent
import briefcase.ui.ActionSection
import briefcase.ui.StatusHeader
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.EventListViewModel
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotComposables
import copilot.ui.renderCloseButton
import copilot.ui.renderHeader
import copilot.ui.renderCitedReferences
import kotlin.jvm.internal.Lambda

// Composable content lambdas of several screens, selected by kind.
class ComposeSlotLambda private constructor(val kind: Int, val arg0: Any?, val arg1: Any?, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The casts are unchecked because both arguments are stored as Any?, so each kind depends on
     * its creator passing the matching pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 21 reads flags. Every other branch ignores it and passes its stored changed
        // value, with the lowest bit set, through ChangedFlags.update.
        when (kind) {
            1 -> run {
                (@Composable { SheetHeader(arg0 as String, arg1 as SheetHideAction) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            6 -> run {
                (@Composable { StatusHeader(arg0 as BriefcasePrimingState, arg1 as Modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            7 -> run {
                (@Composable { ActionSection(arg0 as BriefcasePrimingState, arg1 as BriefcaseViewModel) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            // Generics are erased, so this cast checks only that arg1 is a HashMap, not its key
            // and value types.
            16 -> run {
                (@Composable { renderCitedReferences(arg0 as UVMView, arg1 as HashMap<String, Any>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            17 -> run {
                (@Composable { renderCloseButton(arg0 as Modifier, arg1 as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            18 -> run {
                (@Composable { renderHeader(arg0 as String, arg1 as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            19 -> run {
                // This branch passes the composer straight to RecommendedUtterances, and arg1 must
                // be the ScrollState imported under the alias CopilotMessage.
                CopilotComposables.RecommendedUtterances(arg0 as CopilotViewModel, arg1 as CopilotMessage, composer, ChangedFlags.update(changed or 1))
            }
            20 -> run {
                (@Composable { HtmlContent(arg0 as Modifier, arg1 as String) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            // Here changed goes to EventModelContent as an ordinary argument, not as flags, and
            // arg1 must be a LoadedResult whose data is an EventCardModel.
            21 -> run {
                // Masks flags with 0xb and skips only when the result is exactly 2 and the
                // composer is skipping. For example, flags 6 gives 2 and may skip, while flags 3
                // gives 3 and always runs both calls.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { RunTimeUpdates(arg0 as EventListViewModel) } as (Composer, Int) -> Unit)(composer, 8)
                    (@Composable { EventModelContent((arg1 as LoadedResult).data as EventCardModel, changed) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            22 -> run {
                (@Composable { DayHeader(arg0 as LocalDateHolder, arg1 as CalendarState) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            else -> run {
                (@Composable { (arg0 as TipsComposables).showCurrentAppTip(arg1 as ComposableLambda as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * The second Int is discarded, and target and arg become arg0 and arg1.
     */
    constructor(changed: Int, unused: Int, kind: Int, target: Any?, arg: Any?) : this(kind, target, arg, changed)
    /**
     * Uses the same mapping as above, with kind given last.
     */
    constructor(target: Any?, arg: Any?, changed: Int, kind: Int) : this(kind, target, arg, changed)
}
