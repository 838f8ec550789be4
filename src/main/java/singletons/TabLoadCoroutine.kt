/*
 * Callback for the UEM tab bar request: it turns each route that has a page reference into a
 * NavigationItem and passes the list to BottomTabController.renderTabs.
 */
package singletons

import com.salesforce.uemservice.models.URMAppType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import pageref.PageReference2
import app.model2.NavigationItem

class TabLoadCoroutine(
    private val controller: BottomTabController,
) : (Result<URMAppType>) -> Unit
{
    override fun invoke(appTypeResult: Result<URMAppType>) {
        // A failed request throws its exception here, so renderTabs does not run.
        val result = appTypeResult.getOrThrow()
        val navItems = mutableListOf<NavigationItem>()
        result.routes.forEach { route ->
            val label = route.label ?: ""
            val refJson = route.pageRef
            // Routes without pageRef are left out; if none remain, renderTabs shows its single
            // placeholder tab.
            if (refJson != null) {
                navItems.add(
                    NavigationItem(
                        route.iconURL,
                        label,
                        PageReference2.fromJson(Json.encodeToString(refJson))
                    )
                )
            }
        }
        BottomTabController.renderTabs(controller, navItems)
    }
}
