/*
 * Adapts a GlobalFilterItem to ReportFilterItem; each property is read from the delegate once,
 * when the adapter is built.
 */
package app.filter.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem

/** Adapter for common UI @see [GlobalFilterItem] as @see [ReportFilterItem]. */
class DelegatingReportFilterItem(internal val delegate: GlobalFilterItem) : ReportFilterItem {
	internal val jsFilterItem: JSValue? = delegate.jsFilterItem
	override val operator = delegate.operator
	override val values = delegate.values
	override val isLocked = delegate.isLocked
	/**
	 * Inverted: a non-local delegate counts as linked, a local one does not.
	 */
	override val isLinked = !delegate.isLocal
	override val label = delegate.label
	override val field = delegate.field
}
