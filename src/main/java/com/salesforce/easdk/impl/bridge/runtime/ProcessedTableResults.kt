/*
 * Wraps a JS runtime value holding table results, turning its metadata and result properties into
 * typed metadata and data objects.
 */
package com.salesforce.easdk.impl.bridge.runtime

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import app.runtime.JSValue

/**
 * Processed results in the form of a Table (2D Array)
 */
interface ProcessedTableResults {
    val resultsMetadata: JSRuntimeResultsMetadata
    val resultData: JSRuntimeResultData

    /**
     * The primary constructor is private, so outside code can build an Impl only from a JSValue
     * through the secondary constructor.
     */
    class Impl private constructor(
            override val resultsMetadata: JSRuntimeResultsMetadata,
            override val resultData: JSRuntimeResultData
    ) : ProcessedTableResults {

        /**
         * The metadata and result keys are read once here and kept.
         */
        constructor(jsValue: JSValue) : this(
                JSRuntimeResultsMetadata(jsValue.get("metadata")),
                JSRuntimeResultData(jsValue.get("result")))
    }
}
