package offlinesync

import dagger.Module
import org.greenrobot.eventbus.EventBus

/**
 * The module the app hands the offline sync feature's component at start, holding what the app gives it.
 */
@Module
class OfflineSyncModule(private val eventBus: EventBus)
