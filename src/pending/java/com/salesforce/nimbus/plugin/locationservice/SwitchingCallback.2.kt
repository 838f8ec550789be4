// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.nimbus.plugin.locationservice

import com.salesforce.ui.UiModel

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
}
