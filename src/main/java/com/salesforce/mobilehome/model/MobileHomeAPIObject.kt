/*
 * Holds a list of pages plus a mutable string-to-string map of latest seen client versions.
 */
package com.salesforce.mobilehome.model

data class MobileHomeAPIObject (
    val pages: List<MobileHomeAPIPage>,
    val latestSeenClientVersion: MutableMap<String, String>
)
