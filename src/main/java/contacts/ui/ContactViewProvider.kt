/*
 * Lets the mobile customization framework render a fixed set of "ec/" view definitions with
 * Compose, exposing the PlatformAPI to the rendered content through LocalPlatformAPI. canHandle
 * answers by exact, case-sensitive match against the list. GetView renders any UVMView it is given
 * without checking that list.
 */
package contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.calendar6.UVMViewContent
import app.compose3.LocalPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView

class ContactViewProvider(
    private val api: PlatformAPI
) : MCFViewProvider {

    /**
     * A definition name must be listed here for canHandle to accept it.
     */
    private val viewNames: List<String> = listOf(
        "ec/contactRow",
        "ec/listviewList",
        "ec/listviewRow",
        "ec/contactList",
        "ec/allLists",
        "ec/legacyToggle",
        "ec/contactRowAction",
        "ec/feedback",
        "ec/navBackHeader",
        "ec/headerWithSearchbar",
        "ec/importedList",
        "ec/incompleteList",
        "ec/searchComponent",
        "ec/searchResults",
        "ec/columnContainer",
        "ec/exportSelectList",
        "ec/selectContactRow",
        "ec/exportSelectHeader"
    )

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        CompositionLocalProvider(LocalPlatformAPI provides api) {
            UVMViewContent(view)
        }
    }

    override fun canHandle(definition: String): Boolean {
        return viewNames.contains(definition)
    }
}
