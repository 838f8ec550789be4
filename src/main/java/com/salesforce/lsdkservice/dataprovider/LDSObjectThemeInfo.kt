/*
 * Holds a color string and an icon URL that may be null, serializable with kotlinx.serialization.
 */
package com.salesforce.lsdkservice.dataprovider

import kotlinx.serialization.Serializable

@Serializable
data class LDSObjectThemeInfo(val color: String, val iconUrl: String?)
