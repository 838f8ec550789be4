/*
 * Shared Json builder setup that ignores fields the models don't declare.
 */
package app.uem3

import kotlinx.serialization.json.JsonBuilder

internal val JsonSettings: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
