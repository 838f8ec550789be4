package app.callerid

import kotlinx.serialization.json.JsonBuilder

// Json builder settings used when decoding caller ID records
val JsonConfigurer: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
