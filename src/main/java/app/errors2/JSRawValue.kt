package app.errors2

import com.salesforce.nimbus.JSONEncodable

/**
 * JavaScript source handed over as it is, e.g. "undefined" or JSON text.
 */
class JSRawValue(private val source: String) : JSONEncodable {
    override fun encode(): String = source

    override fun toString(): String = source
}
