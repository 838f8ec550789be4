package core.app.security.json

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * The security code's one shared Jackson mapper; the Kotlin module lets it handle Kotlin data
 * classes such as the audit events.
 */
object Jackson {
    val mapper: ObjectMapper = jacksonObjectMapper()
}
