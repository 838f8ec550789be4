package app.errors2

import bridge.JsonFormat
import com.salesforce.nimbus.JSONEncodable
import kotlinx.serialization.KSerializer

/**
 * A value handed to JavaScript as the JSON its [serializer] writes.
 */
class JSSerializedValue<T>(private val value: T?, private val serializer: KSerializer<T>) : JSONEncodable {
    override fun encode(): String = if (value == null) "null" else JsonFormat.json.encodeToString(serializer, value)

    override fun toString(): String = encode()
}
