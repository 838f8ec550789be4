/*
 * canHandle accepts every HomeCardType definition. GetView draws only "home/placeholderCard" and
 * emits nothing for any other definition.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView

class PlaceholderCardProvider : MCFViewProvider {

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        when (view.definition) {
            "home/placeholderCard" -> renderPlaceholderCard(view)
        }
    }

    override fun canHandle(definition: String): Boolean {
        return HomeCardType.entries.any { it.definition == definition }
    }

    companion object
}
