package com.salesforce.easdk.impl.network.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * POJO for Flow detail responses
 */
internal data class FlowJsonResponse(@JsonProperty("Metadata") val metadata: FlowMetadata)
