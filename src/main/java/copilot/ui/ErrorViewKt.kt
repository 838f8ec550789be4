package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.encoders.getStringOrDefault
import com.salesforce.uemservice.models.UVMView

@Composable
fun renderError(view: UVMView) {
    // The error text is read once per view and kept, so later in-place changes to the same view's
    // properties are not shown.
    val errorMsg = remember(view) {
        view.getStringOrDefault("error", "")
    }

    // The true flag marks this bubble as an error response.
    CopilotResponseBubble(Modifier, view, errorMsg, true) {
        ErrorMessageContent(errorMsg)
    }
}
