// A member of another version that nothing in this tree calls and neither report view model
// implements (the widget result callback sets the columns itself); kept out of the build.
package com.salesforce.easdk.impl.ui.report.vm

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn

abstract class BaseOAReportVM {
    internal abstract fun onColumnsLoaded(columns: List<JSInsightsRuntimeColumn>)
}
