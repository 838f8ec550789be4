/*
 * Reports every exception the V8 builder passes in by logging it as a worker JavaScript error, and
 * returns true each time.
 */
package com.salesforce.lmr.workers

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.j2v8inspector.extensions.V8Builder

internal class V8ExceptionLogger : V8Builder.V8ExceptionHandler {
    override fun onV8Exception(e: Throwable): Boolean {
        AppLogger.error("V8 threw an error: ${e.message}", ModuleType2.worker, CacheCategory.js, e)
        return true
    }
}
