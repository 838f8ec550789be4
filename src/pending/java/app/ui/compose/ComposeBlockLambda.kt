/*
 * Packs the arguments of several different composables into one two-argument lambda so they can be
 * called later with a Composer and a changed-flags value. Each constructor stores its values in
 * six untyped slots plus an Int and fixes a case number. invoke reads the case number, casts the
 * slots back to the types that case expects and calls the matching composable. A constructor and
 * its case in invoke must agree on which slot holds which value, so they have to be changed
 * together.
 */
package app.ui.compose

import agentconfig.AgentConfig
import agentdeps.AgentDependencies
import agentnav.AgentNavigator
import agentui.AgentUiOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.agentforcesdkimpl.IxnolioContentKt
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import composable.ComposableLambda
import app.encoders.ChangedFlags
import records.HeaderStyle
import records.RecordHeaderKt
import app.ui.components2.RecordRow
import widgets.ItemStyle
import widgets.LabeledItemKt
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
    /**
     * Cases 2, 7, 9 and the default branch build the callee's changed flags from this value, but
     * case 8 passes it to RecordHeader as an ordinary Int argument.
     */
    val number: Int
    /**
     * Depending on the case this holds a Function0 callback, a PlatformAPI or a ComposableLambda.
     */
    val content: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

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
        // The Modifier goes into second and the record into first, which matches the
        // RecordRow(second, first, ...) call in case 9.
        this.second = modifier
        this.first = record
        this.third = s
        this.fourth = s1
        this.fifth = s2
        // This cast throws ClassCastException if function is not a Kotlin Lambda, so a bad
        // callback fails at construction rather than at invoke.
        this.content = function as Lambda<*>
        this.number = i
    }

    /**
     * Here caseIndex comes from the caller; i1 must name a case whose slot types match these
     * arguments, such as 2 or 5.
     */
    constructor(modifier: Modifier, o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int, i1: Int) : super(2) {
        // Nothing checks i1 here, so a mismatch shows up as a ClassCastException only when invoke
        // runs. For example, i1 = 2 needs o to be an ItemStyle, o1 to o3 to be Strings and o4 to
        // be a Function0. Any value other than 2, 7, 8 or 9 runs the default branch.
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
        // In this case number is data for RecordHeader rather than a base for the flags.
        this.number = i
        this.fifth = s3
        this.content = function as Lambda<*>
    }

    constructor(content: ComposableLambda, o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) : super(2) {
        // invoke has no branch for 10, so this case runs in the default branch, which calls
        // content with first to fifth in slot order.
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
        // The PlatformAPI is stored in content, the slot other cases use for callbacks, and case 7
        // casts it back from there.
        this.content = api
        this.number = i
    }

    /**
     * Cases that recompose themselves pass number or 1 through ChangedFlags.update, marking the
     * call as forced so its parameters are re-checked.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val composer = arg1 as Composer
                (arg2 as Number).toInt()
                // Worked example: number = 6 becomes 6 or 1 = 7 before update; a number of 7 stays
                // 7.
                val a = ChangedFlags.update(number or 1)
                val g = fourth as String
                val h = fifth as String
                LabeledItemKt.LabeledItem(
                    second as Modifier, first as ItemStyle, third as String, g, h, content as Function0<*>,
                    composer, a
                )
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
                // Both casts succeed for values from the case-8 constructor, which already cast
                // the callback to Lambda when it was stored.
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
                // RecordRow is wrapped in a @Composable lambda that is cast to (Composer, Int) ->
                // Unit. The composer and flags are passed to that wrapper's invocation, not
                // directly to RecordRow.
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
                // Every branch returns Unit, so whatever calls invoke always gets Unit back.
                return Unit
            }
        }
    }
}
