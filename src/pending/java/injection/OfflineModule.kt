package injection

import com.salesforce.offline.dagger.OfflineBriefcaseComponent

/**
 * The offline briefcase component, set by the app controller at start-up before the briefcase
 * screens inject themselves.
 */
object OfflineModule {
    lateinit var component: OfflineBriefcaseComponent
}
