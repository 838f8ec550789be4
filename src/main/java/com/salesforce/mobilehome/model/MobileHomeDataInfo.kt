/*
 * Names a plugin and carries its attributes, which default to a fresh MobileHomeAttributes.
 */
package com.salesforce.mobilehome.model

data class MobileHomeDataInfo(
    val pluginName: String,
    val attributes: MobileHomeAttributes = MobileHomeAttributes()
)
