package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.model.ImportContactStatus
import kotlin.jvm.internal.Lambda
import app.compose.semantics.SemanticsDefaults
import app.compose.semantics.SemanticsHelper

/**
 * Shared single-argument lambda; [mode] selects which semantics property or
 * id comparison it performs against [value].
 */
class PropertyLambda(
    @JvmField val value: String,
    @JvmField val mode: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Modes 0 through 7 (but 4, which no site builds: see the record) write a semantics property and return its Unit; modes 8 and above return a
     * Boolean id match, so callers must treat the result by mode.
     */
    override fun invoke(p0: Any?): Any = when (mode) {
        0 -> {
            // Mode 0 is the only branch that also sets a live region, so the description is
            // announced when it appears.
            val r = p0 as SemanticsPropertyReceiver
            SemanticsHelper.setContentDescription(r, value)
            SemanticsHelper.setLiveRegion(r, SemanticsDefaults.POLITE)
        }
        1 -> {
            SemanticsHelper.setContentDescription(p0 as SemanticsPropertyReceiver, value)
        }
        2 -> {
            SemanticsHelper.setContentDescription(p0 as SemanticsPropertyReceiver, value)
        }
        3 -> {
            // Mode 3 wraps the plain string before storing it as annotated text, so the stored
            // value is not the raw string.
            val annotatedString = AnnotatedString(value)
            SemanticsHelper.setAnnotatedText(p0 as SemanticsPropertyReceiver, annotatedString)
        }
        5 -> {
            SemanticsHelper.setContentDescription(p0 as SemanticsPropertyReceiver, value)
        }
        6 -> {
            SemanticsHelper.setContentDescription(p0 as SemanticsPropertyReceiver, value)
        }
        7 -> {
            SemanticsHelper.setContentDescription(p0 as SemanticsPropertyReceiver, value)
        }
        8 -> {
            (p0 as ContactRecord).recordId == value
        }
        else -> {
            (p0 as ImportContactStatus).id == value
        }
    }
}
