/*
 * Supplies a lambda that returns a new random UUID string on each call.
 */
package copilot.ui

import java.util.UUID

object UuidProvider {
    val INSTANCE = { UUID.randomUUID().toString() }
}
