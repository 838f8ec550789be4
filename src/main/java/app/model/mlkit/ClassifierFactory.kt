package app.model.mlkit

import app.ui.date.DateRelativeFragment
import com.salesforce.easdk.impl.ui.date.GrainValueChangedListener
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue
import io.reactivex.functions.Action
import android.content.Context
import binding.ClearButtonBinding
import com.google.android.gms.tasks.OnSuccessListener
import mlresource.ClassifierResource
import org.tensorflow.lite.Interpreter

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
 * The form built as (callbackHandler) in PodActionTransformer is another class and is not written
 * here.
 *
 * The (context, handler) form is the page predictor's classifier: it loads the page model from
 * the app's assets into [binding] (its interpreter and the mapped model) and hands the binding to
 * the handler.
 */
class ClassifierFactory(private val target: Any?, private val kind: Int) : GrainValueChangedListener, Action {

    var binding: ClearButtonBinding<Float>? = null

    constructor(context: Context, handler: OnSuccessListener<Any?>) : this(handler, 30) {
        val resource = ClassifierResource<Float>(context, PAGE_MODEL)
        val loaded = ClearButtonBinding<Float>(Interpreter(resource.model), resource)
        binding = loaded
        handler.onSuccess(loaded)
    }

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

    companion object {
        /** The page prediction model, in the app's assets. */
        const val PAGE_MODEL = "page_prediction.tflite"
    }
}
