/*
 * Base outcome pairing a CacheMode with data; subclasses define getValue.
 */
package app.outcome

abstract class Outcome(val result: CacheMode = CacheMode.Unused, val data: Any? = null) {
    abstract fun getValue(): Any?
}
