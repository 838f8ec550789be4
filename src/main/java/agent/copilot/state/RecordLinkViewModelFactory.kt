/*
 * Builds a CopilotRecordLinkViewModel from the stored view, data provider and CopilotO11yService
 * whenever a ViewModelProvider asks this factory for one.
 */
package agent.copilot.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.uemservice.models.UVMView

class RecordLinkViewModelFactory(
    val uvmView: UVMView,
    val dataProvider: DataProvider,
    val context: CopilotO11yService?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when CopilotRecordLinkViewModel can be assigned to modelClass, which
        // covers that class or a supertype such as ViewModel. Any other class throws
        // IllegalArgumentException before the unchecked cast runs.
        require(modelClass.isAssignableFrom(CopilotRecordLinkViewModel::class.java)) {
            "Unknown ViewModel class"
        }
        return CopilotRecordLinkViewModel(uvmView, dataProvider, context) as T
    }
}
