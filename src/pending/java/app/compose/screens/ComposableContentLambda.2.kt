// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.screens

import app.encoders.ChangedFlags as ComposerChangedFlags
import app.compose.lambdas.DragState
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.p3_2
import androidx.compose.material3.q0_2
import androidx.compose.material3.u3_2
import app.style.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.runtime.ComposableLambda

// Composable lambda that dispatches on [kind] to one of several composables.
 class ComposableContentLambda private constructor(
    val kind: Int,
    val onAction: Any?,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The last parameter is accepted but not used.
    constructor(picker: q0_2, selectedDate: Long?, displayMode: Int, formatter: DatePickerFormatter, modifier: Modifier, changed: Int) :
        this(5, selectedDate, displayMode, picker, modifier, formatter)

    /**
     * Kind 4 keeps the click callback in onAction and the style in first.
     */
    constructor(onClick: Function0<Unit>, modifier: Modifier, style: ButtonStyle, content: ComposableLambda, changedFlags: Int) :
        this(4, onClick, changedFlags, style, modifier, content)

    /**
     * Kind 19 puts onReset in onAction, which the branch passes as the third argument.
     */
    constructor(factory: Function1<*, *>, modifier: Modifier, onReset: Function1<*, *>, update: Function1<*, *>, changedFlags: Int) :
        this(19, onReset, changedFlags, factory, modifier, update)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            // ...
            4->{
                androidx.compose.material3.d_2.b(onAction as Function0<Unit>,second as Modifier,first as ButtonStyle,third as ComposableLambda,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // This branch reads changedFlags as the display mode argument rather than as flags,
            // and passes the fixed value 27649 to updateChangedFlags instead of the captured
            // flags. The constructor for kind 5 stores selectedDate in onAction and displayMode in
            // changedFlags.
            5->{
                (first as q0_2).a(onAction as Long?,changedFlags,third as DatePickerFormatter,second as Modifier,p1 as Composer,ComposerChangedFlags.updateChangedFlags(27649))
            }
            6->{
                u3_2.a(onAction as Function0<Unit>,first as  p3_2,second as  DragState,third as ComposableLambda, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // ...
            19->{
                androidx.compose.ui.viewinterop.a_2.b(first as  Function1<Any?, Any?>,second as Modifier,onAction as Function1<Any?, Unit>,third as  Function1<Any?, Unit>, p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // ...
        }
        return Unit
    }
}
