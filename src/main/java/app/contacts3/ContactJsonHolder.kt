/*
 * Holds a lenient Json instance that accepts relaxed JSON syntax.
 */
package app.contacts3

import kotlinx.serialization.json.Json

class ContactJsonHolder {
    companion object JsonDefaults {}

    val json = Json { isLenient = true }
}
