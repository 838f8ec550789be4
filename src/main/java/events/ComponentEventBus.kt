package events

import com.salesforce.core.dagger.CoreComponent
import org.greenrobot.eventbus.EventBus

/** The core component's event bus, under the name these callers ask for it by. */
fun CoreComponent.eventBus(): EventBus = bus()
