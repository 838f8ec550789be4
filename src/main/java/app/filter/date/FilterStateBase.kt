package app.filter.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange

/**
 *
 * Creates common state data of the filter across all filter types.
 *
 * `filterItem.jsValue.get("filter")` holds the properties shared by all filter types.
 * @property column `filter.column`, or null when missing or empty
 * @property operand Operand given to the secondary constructor, optional
 * @property values Selected values or preset value given to the secondary constructor, optional
 * @property filterType `filter.filterType`, `fieldValue` when missing or empty
 * @property kind Set by the secondary constructor used: [KIND_TABLE] or [KIND_STATE]
 * @property locked See [LightningReportFilterItem.isLocked]
 */
open class FilterStateBase(filterItem: LightningReportFilterItem) {
	val column: String?
	val filterType: String
	val locked: Boolean
	/**
	 * Defaults to 0, the same as KIND_TABLE, so the primary constructor alone leaves kind as
	 * table.
	 */
	internal var kind: Int = 0
	var operand: Any? = null
	var values: Any? = null

	constructor(
		filterItem: LightningReportFilterItem,
		operand: FilterCondition?,
		selectedValues: List<String>,
	) : this(filterItem) {
		kind = KIND_TABLE
		this.operand = operand
		values = selectedValues
	}

	constructor(
		filterItem: LightningReportFilterItem,
		operand: JSRuntimeDateRange?,
		presetValue: String,
	) : this(filterItem) {
		kind = KIND_STATE
		this.operand = operand
		values = presetValue
	}

	init {
		// Throws when jsValue is null, so every filter item passed in must carry its JS value.
		val filter = filterItem.jsValue!!.get("filter")

		// An empty column string is stored as null, so callers need only check for null.
		column = filter?.get("column")?.asString.takeIf { it?.isNotEmpty() == true }

		filterType = filter?.get("filterType")?.asString.takeIf { it?.isNotEmpty() == true }
			?: "fieldValue"

		locked = filterItem.isLocked
	}

	/**
	 * The cast fails when values holds the date constructor's preset String, so subclasses built
	 * with a preset must override this.
	 */
	open val selectedValues: Any?
		get() = values as List<String>?

	companion object {
		private const val KIND_TABLE = 0
		private const val KIND_STATE = 1

		fun formatDateOnly(only: JSRuntimeDateOnly): String {
			// The runtime month is zero-based, hence the +1: year 2024, month 0, day 5 formats as
			// "2024-01-05".
			return only.run { String.format("%04d-%02d-%02d", year, month + 1, day) }
		}
	}
}
