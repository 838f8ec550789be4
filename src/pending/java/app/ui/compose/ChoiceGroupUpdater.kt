/*
 * Restarts one of several composables after Compose invalidates its scope. Each instance stores a
 * kind, a changed mask and up to five captured arguments, and invoke dispatches on the kind to
 * call the matching composable with those arguments cast back to their types. The constructor
 * chosen fixes which capture slot holds which argument, so it must agree with the casts in that
 * kind's branch, or the restart fails with ClassCastException. CrossfadeContent.renderCrossfade
 * registers a kind-0 instance through updateScope, and every invoke re-encodes the stored mask
 * before calling.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.o0
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.calendar6.CalendarCellModel
import app.calendar6.CalendarCellStyle
import app.calendar6.CalendarUi
import app.compose.lambdas.ScrollStateHolder
import app.compose.lambdas4.ComposableLambda
import app.compose.screens.ScreenConfig
import app.compose.screens.ScreenRenderer
import app.compose.screens.ScreenState
import app.compose.ui2.ContentSlot
import app.encoders.ChangedFlags
import app.home3.CalendarState
import app.typography.StyleSpec
import app.ui.actions.ActionLambda
import app.ui.components.DropdownField
import app.ui.components.FieldEditor
import app.ui.components.OptionItem
import app.ui.components2.RecordHeader
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import copilot.ui.CopilotDatePicker
import copilot.ui.FieldSlot
import copilot.ui.PickerCallback
import copilot.ui.RecordActions2
import kotlin.jvm.internal.Lambda
import radiobutton.RadioButtons

/**
 * Arity 2 gives the Function2<Composer, Int, Unit> shape that updateScope takes as a restart
 * lambda.
 */
class ChoiceGroupUpdater : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; kinds 1, 4 and 5 are fixed by their constructors, and the
     * other constructors take the kind explicitly.
     */
    @JvmField val kind: Int
    /**
     * Capture slots are numbered by position, not by meaning: capture0 holds a Modifier for some
     * kinds but a String, PlatformAPI or CalendarState for others.
     */
    @JvmField val capture0: Any?
    @JvmField val flags: Int
    @JvmField val capture3: Any?
    @JvmField val capture4: Any?
    @JvmField val capture5: Any?
    @JvmField val capture6: Any?

    constructor(
        screenState: ScreenState,
        onClick: Function0<*>,
        modifier: Modifier,
        config: ScreenConfig,
        layoutScope: C0_2,
        flags: Int,
    ) : super(2) {
        // The slot layout for kind 1 follows ScreenRenderer.render's parameter order: state, click
        // handler, modifier, config, then layout scope.
        kind = 1
        capture3 = screenState
        capture4 = onClick
        capture0 = modifier
        capture5 = config
        capture6 = layoutScope
        this.flags = flags
    }

    constructor(
        slot: ContentSlot,
        modifier: Modifier,
        firstContent: ComposableLambda,
        secondContent: ComposableLambda,
        thirdContent: ComposableLambda,
        flags: Int,
    ) : super(2) {
        // The contents go into capture6, capture4 and capture5 in that order, which is the order
        // branch 5 passes them back, so first, second and third keep their positions.
        kind = 5
        capture3 = slot
        capture0 = modifier
        capture6 = firstContent
        capture4 = secondContent
        capture5 = thirdContent
        this.flags = flags
    }

    constructor(
        modifier: Modifier,
        text: String,
        first: Any?,
        second: Any?,
        function: Function<*>,
        flags: Int,
        kind: Int,
    ) : super(2) {
        // This layout serves kinds 2 and 3, which read the modifier from capture0 and the text
        // from capture3.
        this.kind = kind
        capture0 = modifier
        capture3 = text
        capture4 = first
        capture5 = second
        capture6 = function
        this.flags = flags
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        flags: Int,
        kind: Int,
    ) : super(2) {
        // In this generic layout the first argument lands in capture3 and the second in capture0.
        // renderCrossfade builds its kind-0 restart this way from its state holder, modifier,
        // spec, content key and content.
        this.kind = kind
        capture3 = first
        capture0 = second
        capture4 = third
        capture5 = fourth
        capture6 = fifth
        this.flags = flags
    }

    constructor(
        selected: String,
        options: ArrayList<*>,
        modifier: Modifier,
        primaryValue: Long,
        secondaryValue: Long,
        primaryStyle: StyleSpec,
        tertiaryValue: Long,
        secondaryStyle: StyleSpec,
        m3: RadioButtonColors,
        onSelect: Function1<*, *>,
        extraContent: ComposableLambda,
        flags: Int,
    ) : super(2) {
        // Branch 4 reads the selected value, options, colors and callback from capture3 through
        // capture6.
        kind = 4
        capture3 = selected
        capture4 = options
        capture0 = modifier
        capture5 = m3
        capture6 = onSelect
        this.flags = flags
    }

    constructor(
        content: ComposableLambda,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        kind: Int,
    ) : super(2) {
        // The content lambda goes into capture6 and the four arguments into capture3, capture0,
        // capture4 and capture5. The else branch unpacks exactly this layout when the kind matches
        // no listed case.
        this.kind = kind
        capture6 = content
        capture3 = first
        capture0 = second
        capture4 = third
        capture5 = fourth
        this.flags = flags
    }

    override fun invoke(composer: Composer, arg: Int) {
        // Sets bit 0 of the stored mask before re-encoding it; the arg parameter is never read.
        // The else branch, reached by kind 6 or by any value outside 0 to 12, instead ORs bit 0 in
        // after updateChangedFlags.
        val changedFlags = ChangedFlags.updateChangedFlags(flags or 1)
        // Each kind restarts a different composable with the captured arguments
        when (kind) {
            // For the restart registered by renderCrossfade, capture3 holds the state holder and
            // capture5 the content key. That key is the shared SectionComposables.instance
            // whenever the body ran before registering.
            0 -> CrossfadeContent.renderCrossfade(
                capture3 as ScrollStateHolder,
                capture0 as Modifier,
                capture4 as FiniteAnimationSpec<Any?>,
                capture5 as SectionComposables?,
                capture6 as ComposableLambda,
                composer,
                changedFlags,
            )
            1 -> ScreenRenderer.render(
                capture3 as ScreenState,
                capture4 as Function0<Unit>,
                capture0 as Modifier,
                capture5 as ScreenConfig,
                capture6 as C0_2,
                composer,
                changedFlags,
            )
            2 -> DropdownField(
                capture0 as Modifier,
                capture3 as String,
                capture4 as List<OptionItem>,
                capture5 as OptionItem,
                capture6 as Function1<OptionItem, Unit>,
                composer,
                changedFlags,
            )
            3 -> FieldEditor.editableFieldContent(
                capture0 as Modifier,
                capture3 as String,
                capture4 as String,
                capture5 as ActionLambda,
                capture6 as FieldSlot,
                composer,
                changedFlags,
            )
            4 -> RadioButtons.choiceGroup(
                capture3 as String,
                capture4 as ArrayList<String>,
                capture5 as RadioButtonColors,
                capture6 as Function1<String, Unit>,
                composer,
                changedFlags,
            )
            5 -> (capture3 as ContentSlot).render(
                capture0 as Modifier,
                capture6 as ComposableLambda,
                capture4 as ComposableLambda,
                capture5 as ComposableLambda,
                composer,
                changedFlags,
            )
            // Kinds 7 and 11 wrap the call in a composable lambda and invoke it as a Function2
            // with the composer and the re-encoded mask.
            7 -> (@Composable { CopilotDatePicker.DatePickerModal(
                capture3 as String,
                capture0 as Modifier,
                capture4 as Long,
                capture5 as CopilotModalViewModel,
                capture6 as PickerCallback,
            ) } as (Composer, Int) -> Unit)(composer, changedFlags)
            // Kinds 8 to 10 all carry a CopilotModalViewModel in capture5 and a Function0 callback
            // in capture6. Kind 10 alone reads its PlatformAPI from capture3 instead of capture0.
            8 -> RecordActions2.contactActions(
                capture3 as ArrayList<*>,
                capture0 as PlatformAPI,
                capture4 as String,
                capture5 as CopilotModalViewModel,
                capture6 as Function0<Unit>,
                composer,
                changedFlags,
            )
            9 -> RecordActions2.recordReferenceActions(
                capture3 as List<*>,
                capture0 as PlatformAPI,
                capture4 as String,
                capture5 as CopilotModalViewModel,
                capture6 as Function0<Unit>,
                composer,
                changedFlags,
            )
            10 -> RecordActions2.editActions(
                capture3 as PlatformAPI,
                capture0 as String,
                capture4 as String,
                capture5 as CopilotModalViewModel,
                capture6 as Function0<Unit>,
                composer,
                changedFlags,
            )
            11 -> (@Composable { RecordHeader(
                capture3 as String,
                capture0 as String,
                capture4 as ArrayList<Pair<String, String>>,
                capture5 as ThemeRepresentation,
                capture6 as String,
            ) } as (Composer, Int) -> Unit)(composer, changedFlags)
            // Here capture6 is itself a Function2<Composer, Int, Unit> content lambda that is
            // handed to the day cell.
            12 -> CalendarUi.renderDayCell(
                capture3 as o0,
                capture0 as CalendarState,
                capture4 as CalendarCellModel,
                capture5 as CalendarCellStyle,
                capture6 as Function2<Composer, Int, Unit>,
                composer,
                changedFlags,
            )
            else -> (capture6 as ComposableLambda).invoke(
                capture3,
                capture0,
                capture4,
                capture5,
                composer,
                ChangedFlags.updateChangedFlags(flags) or 1,
            )
        }
    }
}
