// Kinds of another version that nothing in this tree builds; kept out of the build.
package draft.ui

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import copilot.ui.CitationComponents
import copilot.ui.CopilotStatusViews

/**
 * In type 5 answerIndex is ORed with 1 and passed as the changed flags; in type 6 it is the first
 * argument to statusView.
 */
class MultiContent(val answerIndex: Int, val type: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * p2 is cast to Number but its value is unused; a type other than 5 or 6 draws nothing.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CitationComponents.citations(composer, ChangedFlags.update(answerIndex or 1))
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CopilotStatusViews.statusView(answerIndex, ChangedFlags.update(1), composer)
            }
        }
    }
}
