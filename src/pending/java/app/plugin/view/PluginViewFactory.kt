package app.plugin.view

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import com.salesforce.favorites.ui.FavoritesSummaryViewRepresentation
import app.recentrecords.RecentRecordsSummaryView

// kind 0 builds the recent records card view, any other kind the favorites summary view
class PluginViewFactory(
    private val kind: Int,
    private val cardViewState: MutableState<Any?>,
    private val pluginUUID: String
) : (Context) -> View {
    /**
     * Stores the built view object in cardViewState so PluginListenerCallback can later cast it
     * and toggle its listener.
     */
    override fun invoke(context: Context): View {
        return when (kind) {
            0 -> {
                // The cast below relies on this value; reading after another writer changes it
                // would throw.
                cardViewState.value = RecentRecordsSummaryView(context, pluginUUID)
                (cardViewState.value as RecentRecordsSummaryView?)?.view() as View
            }
            else -> {
                // Any kind other than zero lands here, favorites view.
                cardViewState.value = FavoritesSummaryViewRepresentation(context, pluginUUID)
                (cardViewState.value as FavoritesSummaryViewRepresentation?)?.view() as View
            }
        }
    }
}
