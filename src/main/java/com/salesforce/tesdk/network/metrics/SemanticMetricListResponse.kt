/*
 * Wraps the list of semantic metrics carried in one response.
 */
package com.salesforce.tesdk.network.metrics

class SemanticMetricListResponse(val metrics: List<SemanticMetricResponse>)
