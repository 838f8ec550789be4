/*
 * Presents a view full-size for the view-all screen. The top bar reports back presses through
 * onBackPressed, the background is actionBlue, and showUvmView renders the given view as the body.
 * The test tag lets UI tests locate the screen.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.uemservice.models.UVMView
import copilot.ui2.showUvmView

@Composable
fun ViewAllButton(view: UVMView, onBackPressed: () -> Unit) {
    Scaffold(
        modifier = ComposeTestTags.locator(
            modifier = Modifier,
            tag = "copilotViewAll"
        ).fillMaxSize(),
        topBar = { ViewAllTopBar(onBackPressed = onBackPressed) },
        backgroundColor = colorResource(id = R.color.actionBlue),
        content = {
            showUvmView(
                modifier = Modifier,
                view = view
            )
        }
    )
}
