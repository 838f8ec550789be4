package com.salesforce.aura.nimbus

import com.salesforce.nimbus.JSONSerializable

import org.json.JSONObject

/**
 * An implementation of JSONSerializable which throws an exception if the value could not be represented properly in a JSONObject.
 */
class JSONSerializableImpl(val value: Any) : JSONSerializable {

    private val stringValue: String

    init {
        val json = JSONObject().apply {
            // Putting the value under a key reuses JSONObject's type checks. Non-finite numbers
            // throw JSONException here.
            put("", value)
        }

        if(json.get("") != null) {
            // Strings are returned as-is, without JSON quoting. Other values stringify as their
            // own JSON encoding.
            stringValue = when(value) {
                is String -> value
                is Number -> JSONObject.numberToString(value)
                else -> json.get("").toString()
            }
        } else {
            throw IllegalArgumentException("Failed to put into JSONObject, make sure value is a primitive")
        }
    }

    override fun stringify() = stringValue
}
