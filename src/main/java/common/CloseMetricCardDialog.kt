/*
 * Renders a Material 3 alert dialog whose buttons show the platform's OK and Cancel strings and
 * whose window properties come from the controller. The test tag holds the card name read from the
 * state, so a test can find the dialog for a given card. A null title leaves out the title slot.
 */
package common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.salesforce.tesdk.following.R
import dialog.DialogController

/**
 * Asks whether to stop following the metric card [metricCardToClose] names: confirming runs
 * [onConfirm], then the dialog closes ([onDismiss]), as it does on cancel or a tap outside.
 */
@Composable
fun CloseMetricCardDialog(
    controller: DialogController,
    metricCardToClose: MutableState<String>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String?
) {
    // Reading metricCardToClose.value for the tag during composition makes the dialog recompose
    // when the card name changes.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                    onDismiss()
                },
                modifier = Modifier.testTag("closeMetricCardConfirm")
            ) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        modifier = Modifier.testTag("closeMetricCardDialog_${metricCardToClose.value}"),
        title = title?.let { { Text(it) } },
        text = { Text(stringResource(R.string.close_metric_card_message)) },
        properties = controller.properties
    )
}
