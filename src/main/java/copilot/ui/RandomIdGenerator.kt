/*
 * Returns a new random version-4 UUID string on each call.
 */
package copilot.ui

import java.util.UUID

internal fun generate(): String = UUID.randomUUID().toString()
