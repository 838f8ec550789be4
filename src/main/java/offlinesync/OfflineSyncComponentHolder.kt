package offlinesync

/**
 * Holds the offline sync feature's component, set by the app controller at start.
 */
object OfflineSyncComponentHolder {
    lateinit var component: OfflineSyncComponent
}
