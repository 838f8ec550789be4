// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.screens

import app.encoders.ChangedFlags as ComposerChangedFlags
import app.model2.CornerShape
import app.runtime.ComposableLambda
import androidx.compose.material3.O4_2
import androidx.compose.material3.q5_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Composable lambda that dispatches on [kind] to one of several composables.
class RecordComposableLambda private constructor(
 val kind: Int,
val first: Any?,
    val enabled: Boolean,
val changedFlags: Int,
    val second: Any?,
    val third: Any?,
val onAction: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

     constructor(
    secondaryButtonLabelEn: Boolean,
    shape: CornerShape,
    secondaryButtonAction: Function0<Unit>,
    primaryButton: O4_2,
     content: ComposableLambda,
     changedFlags: Int):this( kind=3,
        first=shape,
        enabled=secondaryButtonLabelEn,
        second = secondaryButtonAction,
        third = primaryButton,
        onAction = content,
        changedFlags = changedFlags

    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            // ...
            // Kind 3 passes the Boolean first and keeps the content lambda in onAction, matching
            // the order of the four-argument shape constructor.
            3->{
                q5_2.h(
                    enabled, first as CornerShape, second as Function0<Unit>, third as O4_2, onAction as ComposableLambda, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1),
                )
            }
            // ...
        }
        // The result is always Unit, whatever the target returns.
        return Unit
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.compose.ui2.SwitchHelper
import app.compose.ui2.SwitchStyle
import androidx.compose.ui.state.ToggleableState as ToggleState
class RecordComposableLambda private constructor(
 val kind: Int,
val first: Any?,
    val enabled: Boolean,
val changedFlags: Int,
    val second: Any?,
    val third: Any?,
val onAction: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 keeps the edit-cover callback in onAction and the Boolean in enabled.
     */
    constructor(
         selectedModel:String, showEditCover:Boolean, contextProvider : ContextProvider, modifier:Modifier, onEditCoverClick: Function0<Unit>, changedFlags: Int): this(
        kind=0,
        enabled=showEditCover,
        first=selectedModel,
        second=contextProvider,
        third=modifier,
        changedFlags=changedFlags,
        onAction = onEditCoverClick
    )
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            0->{
                // Setting bit 0 of the captured flags before updating them forces the target to
                // treat its inputs as changed. Every branch in this class does the same.
                AppPreview.Item(first as String, enabled, second as ContextProvider, third as Modifier, onAction as Function0<Unit>, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            2->{
                SwitchHelper.Switch(first as ToggleState, second as Function0<Unit>, third as Modifier, enabled, onAction as SwitchStyle, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
