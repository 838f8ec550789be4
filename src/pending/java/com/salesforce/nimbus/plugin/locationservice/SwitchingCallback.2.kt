// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.nimbus.plugin.locationservice

import com.salesforce.ui.UiModel
import callbacks.ResultHandler

/**
 * Implements many callback interfaces in one class, with kind choosing what each call does with
 * target: apply with kind 4 hands the value to a FunctionDispatcher and casts its result to
 * UiModel, and the two-argument accept with kinds 16 and 22 passes both values to a ResultHandler.
 */
class SwitchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Consumer<Any?>,
    OnItemClickListener,
    ObservableOnSubscribe<Any?>,
    Function<Any, Any>,
    Predicate<Any>,
    Action,
    LabelFormatter,
    BiConsumer<Any?, Any?>,
    CompletableOnSubscribe,
    Toolbar.OnMenuItemClickListener,
    ReportClickListener,
    ActivityResultCallback<Any?> {
    override fun apply(value: Any): Any {
        return when (kind) {
            4 -> (target as FunctionDispatcher).invoke(value) as UiModel
        }
    }
    override fun accept(c: Any?, t: Any?) {
        when (kind) {
            16 -> {
                val it = target as ResultHandler
                it.invoke(c, t)
            }
            // Kind 22 does the same as kind 16.
            22 -> {
                val it = target as ResultHandler
                it.invoke(c, t)
            }
        }
    }
}
