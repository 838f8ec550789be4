// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.actions2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.navigation.NavController
import app.search6.Navigator2
import app.textinput.SearchState
import androidx.camera.core.ImageProxy
import com.salesforce.nimbus.plugin.barcodescanner.b_2
import kotlin.jvm.internal.Ref

/**
 * A single Function1 whose branch is picked by kind. The four captured slots are untyped and cast
 * only when invoke runs, so each kind needs its slots filled with the types its branch casts to,
 * or invoke fails with ClassCastException.
 */
class SwitchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 3 instance, storing the analyzer in first and the elements list in second, the
     * order in which the kind 3 branch reads them back.
     */
    constructor(elements: List<*>, analyzer: b_2, objectRef: Ref.ObjectRef<*>, imageProxy: ImageProxy) :
        this(3, analyzer, elements, objectRef, imageProxy)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> {
                val imageProxy = fourth as ImageProxy
                val elements = p1 as List<*>
                return b_2.e(
                    first as b_2,
                    second as Ref.ObjectRef<*>,
                    third as Ref.ObjectRef<*>,
                    imageProxy,
                    elements
                )
            }
            3 -> {
                val elements = p1 as List<*>
                val analyzer = first as b_2
                val objectRef = third as Ref.ObjectRef<*>
                return b_2.d(second as List<*>, analyzer, objectRef, fourth as ImageProxy, elements)
            }
            // The query text is read from state once for the callback and read again for
            // navigation. If the callback changes the state, navigation receives the new text.
            6 -> {
                p1 as KeyboardActionScope
                val state = fourth as MutableState<SearchState>
                val q = state.value.query.text
                (first as (String) -> Unit).invoke(q)
                Navigator2.navigate(second as NavController, third as String, state.value.query.text)
                return Unit
            }
        }
    }
}
