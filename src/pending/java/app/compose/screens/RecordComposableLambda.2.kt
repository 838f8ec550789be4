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
