package com.salesforce.nimbus.plugins.lds.store

/**
 * Trims the value and escapes percent signs and single quotes for use in SQL literals.
 */
internal fun String.sanitizedForSQL(): String =
    trim().replace("%", "%25").replace("'", "''")

/**
 * Each element sanitized separately, in the same order.
 */
internal fun List<String>.sanitizedForSQL(): List<String> = map { it.sanitizedForSQL() }
