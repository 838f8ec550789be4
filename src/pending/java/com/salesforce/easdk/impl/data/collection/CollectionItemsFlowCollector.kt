package com.salesforce.easdk.impl.data.collection

import g2.Y
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionItemsFlowCollector<T : Any> (
    private val downstream: FlowCollector<PagingData<*>>
) :FlowCollector<PagingData<T>>{
    override suspend fun emit(value: PagingData<T>) {
        // Wraps each upstream value through Y.a before passing it on, widening the type to
        // PagingData<*>.
        downstream.emit(Y.a(value, `CollectionRepoImpl$getCollectionItemsFlow$2$1`(null)))
    }

}
