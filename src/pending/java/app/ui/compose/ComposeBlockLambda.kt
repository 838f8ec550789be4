package app.ui.compose

import agentconfig.AgentConfig
import agentdeps.AgentDependencies
import agentnav.AgentNavigator
import agentui.AgentUiOptions
import alignment.ContentAlignment
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.O4_2
import androidx.compose.material3.Z3_2
import androidx.compose.material3.q5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.google.android.gms.internal.mlkit_vision_barcode.t8_2
import com.salesforce.android.agentforcesdkimpl.IxnolioContentKt
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import composable.ComposableLambda
import app.encoders.ChangedFlags
import core.AnimationTransition
import graphics.TintFilter
import insets.InsetsSpec
import painting.ImagePainter
import records.HeaderStyle
import records.RecordHeaderKt
import app.ui.components2.RecordRow
import slots.SlotContent
import widgets.ItemStyle
import widgets.LabeledItemKt
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda taking (Composer, changed flags); [caseIndex] selects which composable is called
 * with the captured values.
 */
class ComposeBlockLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * The constructor used fixes caseIndex and the slots each value goes into; invoke casts those
     * slots back, so slot order must match the case.
     */
    val caseIndex: Int
    val number: Int
    val content: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        i: Int,
        content: ComposableLambda,
        first: ComposableLambda,
        second: ComposableLambda,
        third: ComposableLambda,
        insets: InsetsSpec,
        fifth: ComposableLambda,
    ) : super(2) {
        this.caseIndex = 3
        this.number = i
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.fourth = insets
        this.fifth = fifth
    }

    constructor(
        transition: AnimationTransition,
        modifier: Modifier,
        function: Function1<*, *>,
        alignment: ContentAlignment,
        function1: Function1<*, *>,
        content: ComposableLambda,
        i: Int,
    ) : super(2) {
        this.caseIndex = 0
        this.first = transition
        this.second = modifier
        this.third = function
        this.fifth = alignment
        this.fourth = function1
        this.content = content
        this.number = i
    }

    constructor(
        transition: AnimationTransition,
        function: Function1<*, *>,
        modifier: Modifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        content: ComposableLambda,
        i: Int,
    ) : super(2) {
        this.caseIndex = 1
        this.first = transition
        this.third = function as Lambda<*>
        this.second = modifier
        this.fourth = enter
        this.fifth = exit
        this.content = content
        this.number = i
    }

    constructor(
        insets: WindowInsets,
        scope: SubcomposeMeasureScope,
        list: ArrayList<*>,
        i: Int,
        list1: ArrayList<*>,
        integer: Int?,
        content: ComposableLambda,
    ) : super(2) {
        this.caseIndex = 4
        this.first = insets
        this.second = scope
        this.third = list
        this.number = i
        this.fourth = list1
        this.fifth = integer
        this.content = content
    }

    constructor(
        modifier: Modifier,
        record: UIAPIRecord,
        s: String,
        s1: String,
        s2: String,
        function: Function0<*>,
        i: Int,
    ) : super(2) {
        this.caseIndex = 9
        this.second = modifier
        this.first = record
        this.third = s
        this.fourth = s1
        this.fifth = s2
        this.content = function as Lambda<*>
        this.number = i
    }

    constructor(
        modifier: Modifier,
        painter: ImagePainter,
        s: String,
        alignment: ContentAlignment,
        scale: ContentScale,
        filter: TintFilter,
        i: Int,
    ) : super(2) {
        this.caseIndex = 6
        this.second = modifier
        this.first = painter
        this.third = s
        this.fifth = alignment
        this.fourth = scale
        this.content = filter
        this.number = i
    }

    /**
     * Here caseIndex comes from the caller; i1 must name a case whose slot types match these
     * arguments, such as 2 or 5.
     */
    constructor(modifier: Modifier, o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int, i1: Int) : super(2) {
        this.caseIndex = i1
        this.second = modifier
        this.first = o
        this.third = o1
        this.fourth = o2
        this.fifth = o3
        this.content = o4
        this.number = i
    }

    constructor(
        style: HeaderStyle,
        s: String,
        s1: String,
        s2: String,
        i: Int,
        s3: String,
        function: Function0<*>,
        i1: Int,
    ) : super(2) {
        this.caseIndex = 8
        this.first = style
        this.second = s
        this.third = s1
        this.fourth = s2
        this.number = i
        this.fifth = s3
        this.content = function as Lambda<*>
    }

    constructor(content: ComposableLambda, o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) : super(2) {
        this.caseIndex = 10
        this.content = content
        this.first = o
        this.second = o1
        this.third = o2
        this.fourth = o3
        this.fifth = o4
        this.number = i
    }

    constructor(
        config: AgentConfig,
        dependencies: AgentDependencies,
        uiOptions: AgentUiOptions,
        navigator: AgentNavigator,
        managing: IxnolioVoiceManaging,
        api: PlatformAPI,
        i: Int,
    ) : super(2) {
        this.caseIndex = 7
        this.first = config
        this.second = dependencies
        this.third = uiOptions
        this.fourth = navigator
        this.fifth = managing
        this.content = api
        this.number = i
    }

    /**
     * Cases that recompose themselves pass number or 1 through ChangedFlags.update, marking the
     * call as forced so its parameters are re-checked.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                // Setting bit 0 forces a recomposition; for example, number 6 becomes 7 before
                // ChangedFlags.update is applied.
                val a = ChangedFlags.update(number or 1)
                val b = first as AnimationTransition
                val f = third as Function1<Any?, Any?>
                val h = fifth as ContentAlignment
                TransitionContent.show(
                    b, second as Modifier, f, h, fourth as Function1<Any?, Any?>, content as ComposableLambda,
                    composer, a
                )
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val h = fifth as ExitAnimation
                val d = content as ComposableLambda
                val b = first as AnimationTransition
                val f = third as Lambda<*>
                val g = fourth as EnterAnimation
                VisibilityComposables.animatedVisibility(b, f as Function1<Any?, Any?>, second as Modifier, g, h, d, composer, a)
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val g = fourth as String
                val h = fifth as String
                LabeledItemKt.LabeledItem(
                    second as Modifier, first as ItemStyle, third as String, g, h, content as Function0<*>,
                    composer, a
                )
                return Unit
            }
            3 -> {
                val composer = arg1 as Composer
                // Skips only when the low two bits equal 2 (unchanged) and the composer permits
                // skipping.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val b = first as ComposableLambda
                    val h = fifth as ComposableLambda
                    Z3_2.b(
                        number, content as ComposableLambda, b, second as ComposableLambda,
                        third as ComposableLambda, fourth as InsetsSpec, h, composer, 0
                    )
                }
                return Unit
            }
            4 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insets = first as WindowInsets
                    val c = second as SubcomposeMeasureScope
                    val padding = androidx.compose.foundation.layout.M_2(insets, c)
                    // With an empty top list, the top inset padding is used; otherwise number, in
                    // pixels, is converted to dp.
                    val top = if ((third as ArrayList<*>).isEmpty()) padding.calculateTopPadding()
                    else c.toDp(number)
                    val h = fifth as Int?
                    // An explicit bottom height only applies when the bottom list has entries
                    val bottom = if (!(fourth as ArrayList<*>).isEmpty() && h != null) {
                        c.toDp(h)
                    } else {
                        padding.calculateBottomPadding()
                    }
                    // Start and end are resolved against the layout direction, so in right-to-left
                    // layouts they map to the opposite sides.
                    val start = androidx.compose.foundation.layout.P_2.f(padding, c.layoutDirection)
                    val end = androidx.compose.foundation.layout.P_2.e(padding, c.layoutDirection)
                    val values = androidx.compose.foundation.layout.f0_2(start, top, end, bottom)
                    (content as ComposableLambda).invoke(values, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val h = fifth as SlotContent
                val d = content as SlotContent
                val f = third as O4_2
                val g = fourth as MeasurePolicy
                q5_2.f(second as Modifier, first as androidx.compose.material3.h_2, f, g, h, d, composer, a)
                return Unit
            }
            6 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val i = number or 1
                val b = first as ImagePainter
                val h = fifth as ContentAlignment
                val g = fourth as ContentScale
                // Unlike the other cases, this one passes number or 1 directly, without
                // ChangedFlags.update.
                t8_2.c(second as Modifier, b, third as String, h, g, content as TintFilter, composer, i)
                return Unit
            }
            7 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val c = second as AgentDependencies
                val f = third as AgentUiOptions
                val g = fourth as AgentNavigator
                IxnolioContentKt.IxnolioContent(
                    first as AgentConfig, c, f, g, fifth as IxnolioVoiceManaging, content as PlatformAPI,
                    composer, a
                )
                return Unit
            }
            8 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                // Ignores number for the flags and always passes the updated force bit alone;
                // number is passed on to RecordHeader as data.
                val a = ChangedFlags.update(1)
                val d = content as Lambda<*>
                val g = fourth as String
                val e = number
                RecordHeaderKt.RecordHeader(
                    first as HeaderStyle, second as String, third as String, g, e, fifth as String,
                    d as Function0<*>, composer, a
                )
                return Unit
            }
            9 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                val a = ChangedFlags.update(number or 1)
                val d = content as Lambda<*>
                val f = third as String
                val g = fourth as String
                (@Composable { RecordRow(
                    second as Modifier, first as UIAPIRecord, f, g, fifth as String, d as Function0<Unit>
                ) } as (Composer, Int) -> Unit)(composer, a)
                return Unit
            }
            else -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                // Here the force bit is set after ChangedFlags.update, not before as in the other
                // cases.
                val i = ChangedFlags.update(number) or 1
                val g = fourth
                val h = fifth
                (content as ComposableLambda).invoke(first, second, third, g, h, composer, i)
                return Unit
            }
        }
    }
}
