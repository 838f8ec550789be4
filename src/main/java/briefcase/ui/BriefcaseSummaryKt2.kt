/*
 * Shows a summary of the briefcase priming state. It gets the view model registered under
 * "briefcase_summary" and collects its primingState, then draws the status in bold, any error in
 * red, and one text line for each object state.
 */
package briefcase.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.salesforce.briefcase.R
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel

@Composable
fun SummaryContent() {
    val viewModel: BriefcaseViewModel = componentViewModel(BriefcaseViewModel::class.java, "briefcase_summary")
    val primingState by viewModel.primingState.collectAsState()
    // A null state returns before the Column is emitted, so nothing is drawn until the first
    // non-null value arrives; each later value recomposes the whole block.
    val p = primingState ?: return

    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.sf__spacing_regular))) {
        Text(
            text = p.briefcaseStatus.toString(),
            fontWeight = FontWeight.Bold
        )
        p.error?.let {
            Text(
                text = it.toString(),
                color = Color.Red
            )
        }
        for (objectState in p.objectStates) {
            Text(objectState.toString())
        }
    }
}
