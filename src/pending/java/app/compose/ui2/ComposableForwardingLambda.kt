/*
 * Holds every argument of one SlotLayout.layout call and, when invoked with a composer, repeats
 * that call with the new composer and updated flags.
 */
package app.compose.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas4.ComposableLambda as ComposableContent
import app.encoders.ChangedFlags
import kotlin.jvm.internal.Lambda
import props.DisplayOptions
import styling.StyleSpec

class ComposableForwardingLambda (val action: Function0<*>, 
                                  val firstSlot: ComposableContent, 
                                  val modifier: Modifier, 
                                  val secondSlot: ComposableContent, 
                                  val thirdSlot: ComposableContent, 
                                  val fourthSlot: ComposableContent, 
                                  val style: StyleSpec, 
                                  val firstColor: Long, 
                                  val secondColor: Long, 
                                  val options: DisplayOptions, 
                                  val changed: Int, 
                                  val defaults: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // Bit 0 is forced on before update, whatever the captured value held.
        val flags = ChangedFlags.update(changed or 1)
        SlotLayout.layout(action, firstSlot, modifier, secondSlot, thirdSlot, fourthSlot, style, firstColor, secondColor, options, composer, flags, defaults)
        return Unit
    }
}
