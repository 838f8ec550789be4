/*
 * Serializable response holding an actions map from string keys to GlobalActionWrapper entries.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalActionResponse(val actions: Map<String,GlobalActionWrapper>)
