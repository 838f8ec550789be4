/*
 * Names a plugin and carries its string-based cached attributes.
 */
package com.salesforce.mobilehome.model

data class MobileHomeItemCache(
    val pluginName: String,
    val attributes: MobileHomeAttributesCache
)
