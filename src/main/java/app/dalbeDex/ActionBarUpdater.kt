/*
 * Converts the given platform actions into action-bar items for the controller held by the holder.
 * Only actions whose subtype mentions LightningWebComponent are converted, and each is tagged with
 * the object API name. If that leaves a non-empty list and the holder has an object type, create
 * and view actions are dropped before the controller gets the list. With no object type, the row
 * is hidden instead. With nothing converted, the controller gets an empty list.
 */
package app.dalbeDex

import actionbar.ActionBarItem2
import android.view.View
import com.salesforce.quickactionservice.models.PlatformAction

internal class ActionBarUpdater (
    private val holder: DestinationTypeMapping,
    private val actionBarItems: PlatformAction,
    private val objectsApiName: String
) {
    open suspend fun update() {
        val controller = holder.actionBarController
        val objectType = holder.objectType
        // This local list shadows the actionBarItems property, so the source actions are read
        // through this.actionBarItems on the next line.
        val actionBarItems = ArrayList<ActionBarItem2>()
        val items = this.actionBarItems.items
        if (items != null) {
            if (!items.isEmpty()) {

                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val subtype = item.subtype
                    // A null subtype is skipped, as is any subtype not containing
                    // LightningWebComponent, so such actions never reach the controller.
                    if (subtype != null  && subtype.contains("LightningWebComponent")) {
                        val actionBarItem = ActionBarItem2()
                        val itemId = item.id
                        actionBarItem.id = itemId
                        actionBarItem.apiName = item.apiName
                        actionBarItem.label = item.label
                        actionBarItem.category = item.category
                        val iconUrl = item.iconUrl
                        // A missing icon URL or target type becomes an empty string. A null icon
                        // width or height stays null after ?.toString().
                        actionBarItem.iconUrl = if (iconUrl != null) iconUrl else ""
                        val iconWidth = item.iconWidth
                        actionBarItem.iconWidth = iconWidth?.toString()
                        val iconHeight = item.iconHeight
                        actionBarItem.iconHeight = iconHeight?.toString()
                        val primaryColor = item.primaryColor
                        val hex = "65CAE4"
                        // This fixed colour is used only when the source action has no primary
                        // colour.
                        actionBarItem.primaryColor = if (primaryColor != null) primaryColor else hex
                        val actionTargetType = item.actionTargetType
                        actionBarItem.actionTargetType = if (actionTargetType != null) actionTargetType else ""
                        // Every item gets the constructor's object API name, not a value taken
                        // from the action.
                        actionBarItem.sourceEntity = objectsApiName
                        actionBarItem.subtype = item.subtype
                        actionBarItem.type = item.type
                        actionBarItems.add(actionBarItem)
                    }
                }
            }
        }

        if (!actionBarItems.isEmpty()) {
            if (objectType != null) {
                val filtered = ArrayList<ActionBarItem2>()
                val items =  actionBarItems.iterator()
                while (items.hasNext()) {
                    val item = items.next()
                    val apiName = item.apiName
                    // leave out create and view actions
                    if (apiName != null && !Regex("(.*)(\\.create|\\.view)", RegexOption.IGNORE_CASE).matches(apiName)) {
                        filtered.add(item)
                    }
                }
                val list = filtered.toMutableList()
                // The same list is stored in controller.actions and passed to updateActions with
                // true.
                controller.actions = list
                controller.updateActions(list, true)
            } else {
                // Here items were converted but there is no object type. The list is discarded and
                // the row hidden, and updateActions is not called.
                controller.rowLayout?.setVisibility(View.GONE)
            }
        } else {
            // A null or empty source, or one with no matching subtype, still calls updateActions,
            // with an empty list and false.
            controller.updateActions(actionBarItems, false)
        }
    }
}
