/*
 * Json settings that let decoding skip keys the target class doesn't declare.
 */
package app.ai2

import kotlinx.serialization.json.JsonBuilder

val JsonConfigurer: JsonBuilder.() -> Unit = {

    this.ignoreUnknownKeys = true

}
