/*
 * Handles one picker event, selected by kind, for RecordActionPickerFragment. Kinds 0 to 2 take
 * values from the fragment: an error shows a toast and closes the dialog, a Boolean switches
 * between the progress bar and the content, and a list of actions either opens a matching default
 * action or fills the list. The list adapter gets new callbacks with kinds 3 and 4, so those
 * values reach the link and action branches below.
 */
package navigation2

import android.view.View
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.recordaction.EALink
import com.salesforce.easdk.impl.data.recordaction.RecordAction
import com.salesforce.easdk.impl.ui.recordaction.RecordActionPickerFragment
import forms.OneShot

/**
 * Callback used by RecordActionPickerFragment and RecordActionAdapter;
 * [kind] selects which event it handles.
 */
class PickerCallback(private val fragment: RecordActionPickerFragment, val kind:Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The nullable type check also lets null through, so the null test is what skips
                // it, and values of other types are ignored.
                if (p1 is OneShot<*>?)
                    if (p1 != null) {
                        fragment.showErrorToast()
                        fragment.dismissParentDialog()
                    }
            }
            1 -> {
                if (p1 is Boolean?)
                    if (p1 != null) {
                        // The two views are kept exclusive: true shows the progress bar and hides
                        // the container, and false does the reverse.
                        fragment.binding.progressBar.visibility = if (p1) View.VISIBLE else View.GONE
                        fragment.binding.container.visibility = if (p1) View.GONE else View.VISIBLE
                    }
            }
            2 -> {
                if (p1 is List<*>?)
                    if (p1 != null) {
                        val defaultAction = fragment.viewModel.defaultAction
                        // "openActionsMenu" is treated like having no default, so the list is
                        // shown.
                        if (defaultAction != null && defaultAction != "openActionsMenu") {
                            // A match only needs ApiName to contain the default, and the first
                            // such action in list order wins. For example, default "Edit" matches
                            // ApiName "QuickEdit".
                            val action = p1.firstOrNull { (it as RecordAction).ApiName.contains(defaultAction) } as RecordAction?
                            if (action == null) {
                                // Kind 3 handles link clicks and kind 4 handles action clicks.
                                val adapter = RecordActionAdapter(p1 as List<RecordAction>, fragment.viewModel, PickerCallback(fragment, 3), PickerCallback(fragment, 4))
                                fragment.binding.recyclerView.adapter = adapter
                            } else {
                                val navigationProvider = EaSdkManager.getNavigationProvider()
                                val recordId = fragment.viewModel.recordId // recordId is required
                                navigationProvider.openRecordAction(recordId, fragment.viewModel.orgId,
                                        action.ApiName, action.TargetObject)
                                // The picker closes once navigation has been handed to the
                                // provider.
                                fragment.dismissParentDialog()
                            }
                        } else {
                            val adapter = RecordActionAdapter(p1 as List<RecordAction>, fragment.viewModel, PickerCallback(fragment, 3), PickerCallback(fragment, 4))
                            fragment.binding.recyclerView.adapter = adapter
                        }

                    }
            }
            3 -> {
                if (p1 is EALink?) {
                    fragment.handleLink(p1!!)
                }
            }
            else -> {
                // This branch serves kind 4 and any other kind not matched above.
                if (p1 is RecordAction?) {
                    val navigationProvider = EaSdkManager.getNavigationProvider()
                    val recordId = fragment.viewModel.recordId // recordId is required
                    navigationProvider.openRecordAction(recordId, fragment.viewModel.orgId,
                            p1!!.ApiName, p1.TargetObject)
                    fragment.dismissParentDialog()
                }
            }
        }
    }
}
