package com.salesforce.nimbus

/**
 * A value that can be handed to a JavaScript runtime, encoded as that runtime's [EncodedType].
 */
interface JSEncodable<EncodedType> {

    /**
     * @return the value encoded for the runtime, e.g. JavaScript source text for a WebView.
     */
    fun encode(): EncodedType
}
