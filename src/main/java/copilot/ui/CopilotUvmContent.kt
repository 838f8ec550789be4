package copilot.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView

// Content that renders the view at full width inside the given padding.
fun CopilotUvmContent(paddingValues: PaddingValues, view: UVMView): @Composable () -> Unit = {
    UVMMapper(Modifier.padding(paddingValues).fillMaxWidth(), view)
}
