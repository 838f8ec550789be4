/*
 * Supplies a summary representation whose card is built lazily and whose title depends on an
 * integer kind. The primary constructor picks a lazy initializer by kind, and the secondary fixes
 * kind to 1. The card is created on the first view() call and reused after that. configure and
 * refresher both return null, and updatePlatformAPI ignores its argument.
 */
package app.recentrecords

import android.content.Context
import app.home.assets.ClientLazyInit
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import ui.card.MessageCard

class RecentsSummaryView : SummaryViewRepresentation {

    private val kind: Int
    internal val context: Context
    private val contentView: Lazy<Any?>

    /**
     * The cast throws if the lazy initializer yields null or anything other than a MessageCard.
     */
    override fun view(): Any {
        // lazy value evaluation triggers the creation of the view
        return contentView.value as MessageCard
    }

    constructor(context: Context, kind: Int, pluginUUID: String) {
        this.kind = kind
        this.context = context
        // pluginUUID is not read. Capturing this here works only because lazy defers the call
        // until view(). For example, kind 3 uses FunctionDispatcher(this, 24), while kind 0 or 7
        // uses ClientLazyInit(this, 2).
        this.contentView = when (kind) {
            2 -> lazy(ClientLazyInit(this, 18))
            3 -> lazy(FunctionDispatcher(this, 24))
            else -> lazy(ClientLazyInit(this, 2))
        }
    }

    constructor(context: Context) {
        this.kind = 1
        this.context = context
        this.contentView = lazy(ClientLazyInit(this, 10))
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
    }

    /**
     * Kind 2 formats the loading message around the location summary text, and any kind above 2
     * gets "Favorites".
     */
    override val name: String get() {
        return when (kind) {
            0 -> context.getString(R.string.request_loading_error)
            1 -> context.getString(R.string.recents)
            2 -> String.format(context.getString(R.string.request_loading_message),
                context.getString(R.string.record_location_summary))
            else -> "Favorites"
        }
    }

    override val configure: Configurable? get() {
        return null
    }

    override val refresher: Refreshable? get() {
        return null
    }
}
