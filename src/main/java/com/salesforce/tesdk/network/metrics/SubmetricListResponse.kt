/*
 * Wraps the list of semantic submetrics carried in one response.
 */
package com.salesforce.tesdk.network.metrics

data class SubmetricListResponse(val items: List<SemanticSubmetricResponse>)
