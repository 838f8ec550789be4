package app.calendar

/**
 * Functions over a [UserDataSource]; [kind] selects the body.
 *
 * Kinds 0 (the network read's error, UserDataSource.fromNetwork) and 1 (the map over the cached
 * users, UserDataSource.fromCache) have no branch: nothing in the tree shows their bodies.
 */
class UserSourceFunction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> throw IllegalStateException("kind $kind")
    }
}
