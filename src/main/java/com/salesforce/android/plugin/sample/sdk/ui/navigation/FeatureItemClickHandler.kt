/*
 * Turns a click on a sample list item into a platform navigation call or a short toast, chosen by
 * the item's action type. The handler is itself a function of item and position, so a list adapter
 * can call it directly, and handle() reaches the same code with a fixed position. Most branches
 * read one of the constructor strings, and a null or blank value shows a toast instead of
 * navigating. Navigation is skipped without notice when the API exposes no navigation service.
 */
package com.salesforce.android.plugin.sample.sdk.ui.navigation

import actions.ActionType as NavigationActionType
import adapter.NavigationItem
import adapter.ListItem
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import destinations.ContactNavigationRequest
import destinations.NavigationRequest
import destinations.NavigationTarget

/**
 * An implementation of an navigation action made for plugin developers for demonstration purposes.
 */
class FeatureItemClickHandler(
        val activity: FragmentActivity?,
        val api: PlatformAPI,
        val recordId: String?,
        val objectHome: String?,
        val linkUrl: String?
) : (ListItem, Int) -> Unit {

    /**
     * The position is never read, and items that are not NavigationItem instances are ignored.
     */
    override fun invoke(item: ListItem, position: Int) {
        if (item is NavigationItem) {
            when (item.actionType) {
                NavigationActionType.RECORD -> {
                    // isNullOrBlank rejects null, empty and whitespace-only ids, so an id of "  "
                    // shows the toast rather than calling goto.
                    if (!recordId.isNullOrBlank()) {
                        api.navigation?.goto(NavigationTarget(recordId))
                    } else {
                        Toast.makeText(activity, "The record id is null or blank", Toast.LENGTH_SHORT).show()
                    }
                }
                NavigationActionType.OBJECT_HOME -> {
                    if (!objectHome.isNullOrBlank()) {
                        api.navigation?.goto(ContactNavigationRequest(objectHome))
                    } else {
                        Toast.makeText(activity, "The object home is null or blank", Toast.LENGTH_SHORT).show()
                    }
                }
                NavigationActionType.LINK -> {
                    if (!linkUrl.isNullOrBlank()) {
                        // Parsing the constructor-supplied link or navigating may throw, and any
                        // Throwable is logged through the platform logger instead of escaping the
                        // click.
                        try {
                            api.navigation?.goto(NavigationRequest(
                                14,
                                Uri.parse(linkUrl),
                                null
                            ))
                        } catch (e: Throwable) {
                            api.logger?.e("Failed to navigate to Link $linkUrl", e)
                        }
                    } else {
                        Toast.makeText(activity, "The link is null or blank", Toast.LENGTH_SHORT).show()
                    }
                }
                // This branch uses a fixed mail URI, so it needs no constructor value and shows no
                // toast.
                NavigationActionType.LINK_MAIL -> {
                    api.navigation?.goto(NavigationRequest(
                        14,
                        Uri.parse("mailto:admin@company.example"),
                        null))
                }
                NavigationActionType.LIGHTNING -> {
                    Toast.makeText(activity, "Not able to demonstrate in the sample plugin sdk", Toast.LENGTH_SHORT).show()
                }
                // Without an activity there is no fragment manager, so the click does nothing.
                NavigationActionType.OPEN_APP -> {
                    if (activity != null) {
                        val dialogFragment = SamplePluginOpenAppDialogFragment()
                        // The dialog calls this listener's openWith when its Open button is
                        // pressed.
                        dialogFragment.openAppListener = SampleOpenAppListener(this)
                        val ft = activity.supportFragmentManager.beginTransaction()
                        // show with a transaction commits that transaction itself, so no separate
                        // commit is needed.
                        dialogFragment.show(ft,"openAppDialog")
                    }
                }
            }
        }
    }

    /**
     * The click of a list item as the sample screen hands it on, without its position.
     */
    fun handle(item: ListItem) = invoke(item, 0)
}
