/*
 * Handles clicks from the action bar row and its overflow list. An action click builds a
 * quick-action detail path from the clicked item's apiName and sourceEntity and the recordId given
 * at construction, then turns it into a page reference. When a reference comes back, it hides the
 * controller's overflow dialog and navigates through the api. The overflow button shows the
 * controller's dialog, which exists only after the controller has received a non-empty list of
 * actions.
 */
package app.quickaction

import actionbar.ActionBarItem2
import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.bootstrap.DestinationJson
import com.salesforce.nativeactionbar.BaseActionBarHelper
import pageref.PageReference2
import platform.PlatformApiImpl
import org.json.JSONObject

/**
 * Helper class responsible for handling the action click event and overflow button click event.
 */
class QuickActionHelper(
    private val api: PlatformApiImpl,
    private val controller: ActionBarController?,
    private val fragmentManager: FragmentManager,
    private val recordId: String
) : BaseActionBarHelper {

    override fun actionBarVisibilityEvent(toShow: Boolean) {
        // Nothing to do.
    }

    override fun handleActionClick(context: Activity?, actionBarItems: MutableList<ActionBarItem2>, position: Int) {
        // Forwards with null data, so both overloads behave the same.
        handleActionClick(context, actionBarItems, position,null)
    }

    /**
     * A null activity, or a position at or past the list size, ends the call without doing
     * anything.
     */
    override fun handleActionClick(context: Activity?, actionBarItems: MutableList<ActionBarItem2>, position: Int, data: JSONObject?) {
        if (context == null) {
            return
        }
        if (position < actionBarItems.size) {
            val item = actionBarItems[position] as ActionBarItem2
            val actionUrl = DestinationJson.getQuickActionDetailPath(
                actionName = item.apiName ?: "",
                objectApiName = item.sourceEntity ?: "",
                recordId = recordId)
            val pageReference = PageReference2.create(actionUrl)
            // If no page reference can be made, nothing is hidden and no navigation happens.
            pageReference?.let {
                controller?.dialog?.hide()
                api.navigation?.goto(pageReference)

                return
            }
        }
    }

    override fun getColor(color: String?): String {
        // Prefixes a '#': "FF0000" becomes "#FF0000", and a null color becomes "#null".
        return "#$color"
    }

    override fun handleOverFlowButtonClick() {
        try {
            controller?.apply {
                val dialog = dialog
                // This is false when no dialog exists, so nothing shows; while the dialog is
                // added, further clicks do nothing.
                if (dialog?.isAdded == false) {
                    dialog.show(fragmentManager, "dialog")
                }
            }
        } catch (e: IllegalStateException) {
            // The dialog cannot be shown in the current fragment state.
        }
    }

    /**
     * The primary color is always 0.
     */
    override val primaryColor: Int
        get() = 0
}
