/*
 * Flow metadata listing the declared variables from a flow detail response.
 */
package com.salesforce.easdk.impl.network.model

data class FlowMetadata(val variables: List<FlowVariableJson>)
