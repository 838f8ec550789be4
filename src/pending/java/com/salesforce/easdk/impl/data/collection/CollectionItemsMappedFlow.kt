/*
 * Wraps an upstream flow of paging data and does no work until collect is called. It then collects
 * the upstream into a CollectionItemsCollector built around the caller's collector.
 */
package com.salesforce.easdk.impl.data.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData

internal class CollectionItemsMappedFlow(private val upstream: Flow<PagingData>) : Flow<PagingData> {
  override suspend fun collect(collector: FlowCollector<PagingData>) {
    upstream.collect(CollectionItemsCollector(collector))
  }
}
