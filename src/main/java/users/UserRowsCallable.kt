package users

import app.calendar.UserDataSource
import app.calendar.UserParameters
import java.util.concurrent.Callable

/**
 * Callable that reads user rows; [kind] selects the read, with [publisher] and [source] its
 * inputs.
 */
class UserRowsCallable(
    @JvmField val kind: Int,
    @JvmField val publisher: Any?,
    @JvmField val source: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            // The user rows: the accounts stored on the device, read through the data source
            0 -> return (publisher as UserDataSource).fromNetwork(UserParameters()).blockingFirst()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
