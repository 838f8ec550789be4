/*
 * Supplies fixed SDK settings: the EventBus builder is handed back unchanged and eager JS-native
 * loading is declined.
 */
package analytics

import com.salesforce.easdk.api.provider.EaSdkConfigProvider
import org.greenrobot.eventbus.EventBusBuilder

class DefaultConfigProvider : EaSdkConfigProvider {
    override fun config(builder: EventBusBuilder): EventBusBuilder {
        return builder
    }

    override fun requestEagerLoadJsNative(): Boolean {
        return false
    }
}
