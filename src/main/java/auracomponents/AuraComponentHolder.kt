package auracomponents

/**
 * Holds the aura components feature's component, set by the app controller at start.
 */
object AuraComponentHolder {
    lateinit var component: AuraComponent
}
