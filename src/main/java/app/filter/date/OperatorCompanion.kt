package app.filter.date

object OperatorCompanion {

	/**
	 * Finds the condition by its operator code, [FilterCondition.Equals] when none matches.
	 */
	fun fromCode(code: String): FilterCondition {
		// An unknown or empty code falls back silently to Equals, so a bad code cannot be told
		// apart from a real Equals.
		return FilterCondition.values().find { it.operator.code == code }
			?: FilterCondition.Equals
	}

	/**
	 * Finds the condition by its runtime name, [FilterCondition.Equals] when none matches.
	 */
	fun fromName(name: String): FilterCondition {
		// Same Equals fallback as fromCode, with matching done on the runtime name instead of the
		// code.
		return FilterCondition.values().find { it.runtimeName == name }
			?: FilterCondition.Equals
	}
}
