package offline

import com.salesforce.offline.dagger.OfflineBriefcaseComponent

/**
 * Holds the offline briefcase component the app builds at start, so the briefcase screens and
 * view models can inject themselves from it.
 */
object OfflineComponentHolder {
    lateinit var component: OfflineBriefcaseComponent
}
