package app.json

/** kotlinx.serialization's Json, under the name the security helpers use. */
typealias Json2 = kotlinx.serialization.json.Json
