package com.salesforce.easdk.impl.data.collection

import g2.Y
import g2.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionItemsFlowCollector<T : Any> (
    private val downstream: FlowCollector<w1_2<*>>
) :FlowCollector<w1_2<T>>{
    override suspend fun emit(value: w1_2<T>) {
        // Wraps each upstream value through Y.a before passing it on, widening the type to
        // w1_2<*>.
        downstream.emit(Y.a(value, `CollectionRepoImpl$getCollectionItemsFlow$2$1`(null)))
    }

}
