package app.renbevex.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.salescloudmobile.components.ModalViewModel

/**
 * Click listener of a SalesObjectFragment toolbar action view; [kind] is 0 for the import
 * contacts view and 1 for the scan view. Each runs the action of the same number in
 * ScanOrImportAction, with the fragment's modal (ListActionClickListener gets it the same way);
 * closing it when it is not shown changes nothing.
 */
class ToolbarActionClickListener(
    private val fragment: SalesObjectFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ScanOrImportAction(fragment, ViewModelProvider(fragment).get(ModalViewModel::class.java))()
            1 -> ScanOrImportAction(ViewModelProvider(fragment).get(ModalViewModel::class.java), fragment)()
            else -> {
            }
        }
    }
}
