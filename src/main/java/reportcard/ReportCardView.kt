/*
 * Shows a report card as an Android TextView inside Compose, tagged with the plugin UUID and the
 * view's recordId. The greeting state starts as null and is set back to null when the view is
 * released. The update block reads greeting, so any change to it redraws the text.
 */
package reportcard

import android.graphics.Color
import android.widget.TextView
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.salesforce.uemservice.models.UVMView
import app.compose3.resolveStringProperty
import androidx.compose.runtime.currentComposer

@Composable
fun ReportCard(view: UVMView, pluginUUID: String) {
    val greeting = remember {
        mutableStateOf<String?>(null)
    }
    // A recordId that is not found becomes an empty string, which gives a tag such as "abc/".
    val recordId = view.resolveStringProperty("recordId", currentComposer, 0) ?: ""
    AndroidView(
        modifier = Modifier.testTag(
            "report_card"
        ).then(s0_2.c),
        factory = { context ->
            TextView(context).apply {
                // The factory runs only when the view is created, so a later recordId does not
                // retag this TextView.
                tag = "$pluginUUID/$recordId"
            }
        },
        onRelease = {
            greeting.value = null
        },
        update = {
            //Set Theme Color
            it.setTextColor(Color.CYAN)
            it.text = "Our Async Call " + greeting.value
        })
}
