/*
 * Five writing scripts as an enum, serializable by kotlinx.serialization, encoded by constant
 * name.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
enum class Script {
    CHINESE,
    DEVANAGARI,
    JAPANESE,
    KOREAN,
    LATIN
}
