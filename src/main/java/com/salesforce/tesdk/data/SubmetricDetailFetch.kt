/*
 * Fetches one submetric's metric definition and stores it under key m. Any failure is logged and
 * returned as (m, (null, error)) instead of being thrown.
 */
package com.salesforce.tesdk.data

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticSubmetricResponse
import app.metrics.SemanticMetricStore
import app.metrics.SemanticSubmetricFetch

class SubmetricDetailFetch(
  val m: String,
  private val repository: MetricsRepositoryImpl,
  val id: String,
  private val params: MutableMap<String, SemanticSubmetricResponse>
) {
  /**
   * Returns m paired with exactly one of a response or an error.
   */
  suspend fun execute(): Pair<String, Pair<SemanticMetricResponse?, Throwable?>> = try {
    val fetch = SemanticSubmetricFetch(repository, id, params)
    val runSequence = SemanticMetricStore(repository, m)
    // The sequence gets a fetch step, no lookup step, and a store step given the fetched response;
    // a null result fails the non-null cast and lands in the catch.
    val result: SemanticMetricResponse = MetricsRepositoryImpl.runSequence({ fetch.invoke() }, null, { runSequence.invoke(it as SemanticMetricResponse?) }) as SemanticMetricResponse
    m to Pair(result, null)
  } catch (th: Throwable) {
    m8_2.c(
        repository.logger,
        "getMetricDefinitionThroughSubmetric",
        "Failed to fetch sub-metric definition: ${id} \n${th.message}",
        null)
    m to Pair(null, th)
  }
}
