/*
 * Relays app background and foreground events from the event bus to the collection assets view
 * model; it receives nothing until it is registered with an EventBus.
 */
package collection.ui

import app.events2.AppBackgroundedEvent
import app.events2.AppForegroundedEvent
import com.salesforce.easdk.impl.ui.collection.vm.CollectionAssetsVMImpl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Forwards app background and foreground events to the [CollectionAssetsVMImpl].
 */
internal class AppLifecycleListener(private val viewModel: CollectionAssetsVMImpl) {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appBackgrounded: AppBackgroundedEvent) {
        viewModel.onVisibilityChanged(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appForegrounded: AppForegroundedEvent) {
        // Coming back to the foreground reloads the summary rather than calling
        // onVisibilityChanged(true).
        viewModel.loadSummary()
    }

}
