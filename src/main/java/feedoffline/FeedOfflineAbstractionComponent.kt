package feedoffline

import dagger.Component

/**
 * The component of the feed offline abstraction feature, built by the app controller at start.
 */
@Component(modules = [FeedOfflineAbstractionModule::class])
interface FeedOfflineAbstractionComponent
