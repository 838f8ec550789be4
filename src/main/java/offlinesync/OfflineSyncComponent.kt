package offlinesync

import dagger.Component

/**
 * The component of the offline sync feature, built by the app controller at start.
 */
@Component(modules = [OfflineSyncModule::class])
interface OfflineSyncComponent
