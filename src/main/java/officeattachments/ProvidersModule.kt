package officeattachments

import dagger.Module
import org.greenrobot.eventbus.EventBus

/**
 * The module the app hands the office attachments feature's component at start, holding what the app gives it.
 */
@Module
class ProvidersModule(private val eventBus: EventBus)
