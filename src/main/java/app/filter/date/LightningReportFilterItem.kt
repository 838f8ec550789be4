/*
 * Describes one report filter with its display text, type, deletability, mobile filter info and
 * raw JavaScript value.
 */
package app.filter.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem

data class LightningReportFilterItem(
	override val field: String,
	val displayValue: String,
	val type: String,
	val isDeletable: Boolean,
	override val operator: String,
	override val values: String,
	override val isLocked: Boolean,
	override val isLinked: Boolean,
	val filterInfo: MobileFilterInfo?,
	val jsValue: JSValue?,
) : ReportFilterItem {
	/**
	 * The label is always the field name.
	 */
	override val label: String = field
}
