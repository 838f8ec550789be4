/*
 * Applies a spannable text to a target chosen by kind: kinds 0 and 1 both set the content
 * description, 2 sets the semantics text, and any other kind assigns the text to a TextView.
 */
package copilot.ui

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

internal class SpannableTextLambda(
    private val text: SpannableStringBuilder,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if the argument does not match what the kind
                // expects.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text.toString()
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text.toString()
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // toString drops the spans, so the semantics text carries plain characters only.
                receiver.text = AnnotatedString(text.toString())
            }
            else -> {
                val view = p1 as TextView
                // Assigning the builder itself keeps its spans on the TextView.
                view.text = text
            }
        }
    }
}
