package com.salesforce.android.agentforcesdkimpl.data

import kotlinx.serialization.Serializable

/** Property action configuration data model. */
@Serializable
data class PropertyActions(val propertyActions: Map<String, ActionConfig>)
