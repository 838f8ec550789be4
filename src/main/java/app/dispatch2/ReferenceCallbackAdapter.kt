package app.dispatch2

import app.dashboard.async.DashboardData
import app.network.NetworkMonitor2
import com.salesforce.easdk.impl.data.collection.CollectionItem
import app.collection.adapter.CollectionViewHolder.VHCallback
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment

/**
 * One-argument callback standing in for several bound function references; kind picks the
 * receiver's member that a call goes to, and a wrong kind/receiver pairing fails with a
 * ClassCastException at the cast.
 */
class ReferenceCallbackAdapter(val receiver: Any?, val kind: Int) : (Any?) -> Unit {

    /**
     * The function reference form; only the receiver and kind are kept.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : this(receiver, kind)

    override fun invoke(arg: Any?) {
        when (kind) {
            6 -> (receiver as VHCallback).launchAsset(arg as CollectionItem)
            7 -> (receiver as VHCallback).removeAssetFromCollection(arg as CollectionItem)
            8 -> (receiver as VHCallback).addFavorite(arg as CollectionItem)
            9 -> (receiver as VHCallback).removeFavorite(arg as CollectionItem)
            11 -> (receiver as NetworkMonitor2).processNetworkStateChange(arg as Boolean)
            12 -> (receiver as DashboardFragment).onDashboardData(arg as DashboardData)
            13 -> (receiver as DashboardFragment).onDashboardLoadError(arg as Throwable)
            14 -> (receiver as DashboardFragment).onLoadingStatus(arg as Boolean?)
            // Kinds with no shown body (5: MobileHomeCallback's card state, 17: PrefetchCallback's gate) do nothing.
            else -> {}
        }
    }
}
