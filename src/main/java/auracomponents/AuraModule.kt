package auracomponents

import dagger.Module
import org.greenrobot.eventbus.EventBus

/**
 * The module the app hands the aura components feature's component at start, holding what the app gives it.
 */
@Module
class AuraModule(private val eventBus: EventBus)
