/*
 * Holds every argument of a citedMarkdownText call and replays that call when invoked with a
 * composer. The incoming flags are ignored; the flags passed on are changedFlags with its lowest
 * bit set, run through RecomposeFlags.update.
 */
package copilot.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import app.encoders.ChangedFlags as RecomposeFlags
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import kotlin.jvm.internal.Lambda

class TextContentComposable(
    val text: String,
    val modifier: Modifier,
    val maxLines: Int,
    val singleLine: Boolean,
    val textStyle: TextStyle,
    val colorOverride: Int?,
    val items: ArrayList<Any?>,
    val enabled: Boolean,
    val values: HashMap<Any?, Any?>,
    val changedFlags: Int,
    val defaultsFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * There is no skip check, so each invocation calls citedMarkdownText. Items and values are
     * cast to typed collections for the call.
     */
    override fun invoke(composer: Composer, p1: Int) {
        (@Composable { citedMarkdownText(
            text, modifier, maxLines, singleLine,
            textStyle, colorOverride,
            items as ArrayList<CitedReferences>, enabled, values as HashMap<String, Int>,
        ) } as (Composer, Int) -> Unit)(composer, RecomposeFlags.update(changedFlags or 1))
    }
}
