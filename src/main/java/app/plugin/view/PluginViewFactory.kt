package app.plugin.view

import android.content.Context
import app.encoders.MutableStateFactory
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

    private var onRetryMethod: ((() -> Unit) -> Unit)? = null

    /**
     * The favorites card's form (FavoriteCard): it builds the favorites view and hands the card
     * the view's listener registration, which the card runs on each update.
     */
    constructor(pluginUUID: String, onRetryMethod: (() -> Unit) -> Unit) :
        this(1, MutableStateFactory.create<Any?>(null), pluginUUID) {
        this.onRetryMethod = onRetryMethod
    }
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
                onRetryMethod?.invoke { (cardViewState.value as FavoritesSummaryViewRepresentation?)?.registerListener() }
                (cardViewState.value as FavoritesSummaryViewRepresentation?)?.view() as View
            }
        }
    }
}
