/*
 * Holds strings and renders them comma-joined inside brackets, unquoted and unescaped.
 */
package com.salesforce.nimbusplugins.extensions.selbedex

data class ResultList(var results: List<String> = ArrayList()) {
    override fun toString(): String {
        return "[${results.joinToString(separator = ",")}]"
    }
}
