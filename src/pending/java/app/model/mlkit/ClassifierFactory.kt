package app.model.mlkit

import app.ui.date.DateRelativeFragment
import com.salesforce.easdk.impl.ui.date.GrainValueChangedListener
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue
import io.reactivex.functions.Action

/**
 * Callbacks over [target]; [kind] selects the body.
 *
 * Kind 20: DateRelativeFragment's start grain picker stores the chosen value as the range's start
 * and pushes the range.
 *
 * Kind 21: DateRelativeFragment's end grain picker stores the chosen value as the range's end and
 * pushes the range.
 *
 * Kind 16 (PodTaskWrapper's action over a Pod) has no branch: nothing in the tree shows its body.
 * The other forms built under this name, (callbackHandler) in PodActionTransformer and (context,
 * handler) in PagePredictor, are other classes and are not written here.
 */
class ClassifierFactory(private val target: Any?, private val kind: Int) : GrainValueChangedListener, Action {

    override fun onSelectionChanged(value: RelativeDateGrainValue) {
        when (kind) {
            20 -> {
                val fragment = target as DateRelativeFragment
                fragment.fromValue = value
                fragment.pushRange()
            }
            21 -> {
                val fragment = target as DateRelativeFragment
                fragment.toValue = value
                fragment.pushRange()
            }
        }
    }

    override fun run() {
        when (kind) {
            else -> {}
        }
    }
}
