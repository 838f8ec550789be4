package com.salesforce.nimbus

import org.json.JSONException

/**
 * Indicates that class will provide its own implementation of JSON serialization.
 */
interface JSONSerializable {

    /**
     * @return A JSON string representation of the implementing class.
     */
    @Throws(JSONException::class)
    fun stringify(): String
}
