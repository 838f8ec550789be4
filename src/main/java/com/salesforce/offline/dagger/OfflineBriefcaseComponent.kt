/*
 * Dagger component built from OfflineSyncModule that hands out the offline sync manager and fills
 * @Inject fields in the briefcase adapter, fragment and both briefcase view models.
 */
package com.salesforce.offline.dagger

import briefcase.sync.BriefcaseAdapter
import briefcase.sync.OfflineBriefcaseFragment
import com.salesforce.offline.interfaces.OfflineSyncManager
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel
import com.salesforce.offline.ui.OfflineBriefcaseViewModel
import dagger.Component
import offline.module.OfflineSyncModule

@Component(modules = [OfflineSyncModule::class])
interface OfflineBriefcaseComponent {
    fun syncManager(): OfflineSyncManager
    fun inject(injected: BriefcaseAdapter)
    fun inject(injected: OfflineBriefcaseFragment)
    fun inject(injected: OfflineBriefcaseViewModel)
    fun inject(injected: BriefcaseInitialSyncViewModel)
}
