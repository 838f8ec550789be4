package smartsync

import dagger.Module
import com.salesforce.chatter.ChatterApp
import org.greenrobot.eventbus.EventBus

/**
 * The module the app hands the smart sync feature's component at start, holding what the app gives it.
 */
@Module
class SmartsyncModule(private val chatterApp: ChatterApp, private val eventBus: EventBus)
