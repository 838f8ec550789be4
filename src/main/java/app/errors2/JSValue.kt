package app.errors2

import com.salesforce.nimbus.JSONEncodable
import org.json.JSONObject

/**
 * A string, number or boolean handed to JavaScript as a literal.
 */
class JSValue(private val value: Any?) : JSONEncodable {
    override fun encode(): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        else -> value.toString()
    }

    override fun toString(): String = encode()
}
