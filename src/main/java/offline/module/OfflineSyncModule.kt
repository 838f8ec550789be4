/*
 * Dagger module that gives the graph the sync manager passed to its constructor, the same instance
 * on each request.
 */
package offline.module

import com.salesforce.offline.interfaces.OfflineSyncManager
import dagger.Module
import dagger.Provides

@Module
class OfflineSyncModule(private val syncManager: OfflineSyncManager) {
	@Provides
	fun provideSyncManager(): OfflineSyncManager {
		return syncManager
	}
}
