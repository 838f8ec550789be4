package orgsettings

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.background.SyncDataPod
import app.data.transform.ResponseTransform
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.salesforce.aura.ui.NativeScroller
import datasource.FetchMode
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Listener and callback adapters over [target]; [kind] selects the handler.
 *
 * Kind 7: completion of the plugin-call events hands on to the wrapped callback.
 * Kind 23: NativeScroller's pull to refresh.
 * Kind 28: an error is handed to the wrapped transform, which logs it.
 *
 * Kind 27: SyncDataPod's sync fetches the object infos from the network, which stores them.
 *
 * Kinds 25 (InterAppBottomSheet's tab titles) and 29 (SearchIndexPod's indexing) have no branch:
 * nothing in the tree shows their bodies.
 */
class DelegatingListener(private val target: Any?, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, Consumer<Any?>, Action, TabLayoutMediator.TabConfigurationStrategy {

    override fun onRefresh() {
        when (kind) {
            23 -> (target as NativeScroller).performPullToRefresh()
        }
    }

    override fun accept(t: Any?) {
        when (kind) {
            28 -> (target as ResponseTransform).invoke(t)
        }
    }

    override fun run() {
        when (kind) {
            7 -> (target as () -> Any?).invoke()
            27 -> (target as SyncDataPod).networkStore.fetchBlockingOfType(FetchMode.Network)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            else -> {}
        }
    }
}
