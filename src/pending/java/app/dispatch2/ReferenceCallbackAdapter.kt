package app.dispatch2

import app.dashboard.async.DashboardData
import app.network.NetworkMonitor2
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.ui.collection.view.adapter.CollectionWithAssetsVH.VHCallback
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument callback standing in for several bound function references; kind picks the
 * receiver's member that a call goes to, and a wrong kind/receiver pairing fails with a
 * ClassCastException at the cast.
 */
class ReferenceCallbackAdapter : FunctionReferenceImpl, (Any?) -> Unit {
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Kinds 6 to 9: the collection item menu's actions on the view holder's callback.
    constructor(receiver: Any?, kind: Int) :
        super(1, receiver, VHCallback::class.java, nameOf(kind), "", 0) {
        this.kind = kind
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            6 -> (receiver as VHCallback).launchAsset(arg as CollectionItem)
            7 -> (receiver as VHCallback).removeAssetFromCollection(arg as CollectionItem)
            8 -> (receiver as VHCallback).addFavorite(arg as CollectionItem)
            9 -> (receiver as VHCallback).removeFavorite(arg as CollectionItem)
            11 -> (receiver as NetworkMonitor2).processNetworkStateChange(arg as Boolean)
            12 -> (receiver as DashboardFragment).onDashboardData(arg as DashboardData)
            13 -> (receiver as DashboardFragment).onDashboardLoadError(arg as Throwable)
            else -> (receiver as DashboardFragment).onLoadingStatus(arg as Boolean?)
        }
    }

    private companion object {
        fun nameOf(kind: Int): String = when (kind) {
            6 -> "launchAsset"
            7 -> "removeAssetFromCollection"
            8 -> "addFavorite"
            else -> "removeFavorite"
        }
    }
}
