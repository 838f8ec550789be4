package json

import kotlinx.serialization.json.JsonBuilder

/** The options block of a Json instance (kotlinx.serialization's builder), under the name its callers use. */
typealias JsonOptions = JsonBuilder
