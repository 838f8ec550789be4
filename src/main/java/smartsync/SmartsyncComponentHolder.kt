package smartsync

/**
 * Holds the smart sync feature's component, set by the app controller at start.
 */
object SmartsyncComponentHolder {
    lateinit var component: SmartsyncComponent
}
