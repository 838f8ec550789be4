/*
 * Contract for supplying a JavaScript explorer object together with a list of runtime measure
 * columns.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn

interface ExplorerEngineDelegate {
    fun getExplorer(): JSValue
    fun getMeasureColumns(): List<JSInsightsRuntimeColumn>
}
