/*
 * Wraps the JS value returned by processResultForNewDate and splits it into its "result" part and
 * a metadata wrapper built from its "metadata" part. Both are read once at construction, so every
 * later read returns the same objects.
 */
package com.salesforce.easdk.impl.ui.widgets.table

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata

/**
 * Holds the results of the processResultForNewDate call
 */
interface ProcessedTableResults {
    val resultData: JSValue

    fun getResultsMetadata(): JSRuntimeResultsMetadata

    class ProcessedTableResultsImpl(jsValue: JSValue) : ProcessedTableResults {
        override val resultData: JSValue
        private val metadata: JSRuntimeResultsMetadata

        init {
            metadata = JSRuntimeResultsMetadata(jsValue["metadata"])
            resultData = jsValue["result"]
        }

        override fun getResultsMetadata(): JSRuntimeResultsMetadata {
            return metadata
        }
    }
}
