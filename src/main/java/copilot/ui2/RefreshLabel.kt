package copilot.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.agentforcesdkimpl.R

/** The label of the error's refresh button. */
@Composable
fun RefreshLabel() {
    Text(stringResource(R.string.button_retry))
}
