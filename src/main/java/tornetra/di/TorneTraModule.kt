/*
 * Dagger module that returns the image loader and event bus given to its constructor, the same
 * instances on every request.
 */
package tornetra.di

import com.salesforce.tornetra.interfaces.TorneTraImageLoader
import dagger.Module
import dagger.Provides
import org.greenrobot.eventbus.EventBus

@Module
class TorneTraModule(
    private val imageLoader: TorneTraImageLoader,
    private val eventBus: EventBus
) {

    @Provides
    fun getEventBus(): EventBus = eventBus

    @Provides
    fun getImageLoader(): TorneTraImageLoader = imageLoader
}
