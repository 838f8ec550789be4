/*
 * Maps one flow definition record, binding the capitalised JSON keys (Id, Label, ActiveVersionId,
 * ApiName, ProcessType) to non-null camel-case properties.
 */
package com.salesforce.easdk.impl.network.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FlowDefinitionJson(
    @JsonProperty("Id") val id: String,
    @JsonProperty("Label") val label: String,
    @JsonProperty("ActiveVersionId") val activeVersionId: String,
    @JsonProperty("ApiName") val apiName: String,
    @JsonProperty("ProcessType") val processType: String
)
