package feedoffline

import dagger.Module
import org.greenrobot.eventbus.EventBus

/**
 * The module the app hands the feed offline abstraction feature's component at start, holding what the app gives it.
 */
@Module
class FeedOfflineAbstractionModule(private val eventBus: EventBus)
