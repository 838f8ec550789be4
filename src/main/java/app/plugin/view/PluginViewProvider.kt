/*
 * Plugs two home cards into the customization framework. canHandle reports whether a definition
 * matches this provider's kind. GetView composes the matching card only when the definition string
 * is an exact match, and composes nothing otherwise.
 */
package app.plugin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.favorite.FavoriteCard
import app.favorite.FavoriteSummaryRoute
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView

// kind 0 serves the recent records card, any other kind the favorites summary card
class PluginViewProvider(
    private val pluginUUID: String,
    private val kind: Int
) : MCFViewProvider {
    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        when (kind) {
            0 -> {
                // Any other definition, including the favorites one, renders nothing for kind 0.
                if (view.definition == "home/recentRecordView") {
                    ShowRecentRecordCard(view, pluginUUID)
                }
            }
            else -> {
                if (view.definition == "home/favoriteSummaryView") {
                    FavoriteCard(view, pluginUUID)
                }
            }
        }
    }

    override fun canHandle(definition: String): Boolean {
        return when (kind) {
            // Besides matching the definition, the provider claims it only when the corresponding
            // enum has at least one entry.
            0 -> !RecentRecordViewType.entries.isEmpty() &&
                definition == "home/recentRecordView"
            else -> !FavoriteSummaryRoute.entries.isEmpty() &&
                definition == "home/favoriteSummaryView"
        }
    }
}
