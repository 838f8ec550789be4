package app.snapshots

/**
 * The lock guarding snapshot state and the registered apply observers.
 */
object SnapshotGlobals {

    val STATE_LOCK = Any()

    var observers: List<Any> = emptyList()
}
