/*
 * Holds an event's optional locator target, scope and context, all null by default.
 */
package app.instrumentation

data class Locator (
    val locatorTarget: String? = null,
    val locatorScope: String? = null,
    val locatorContext: Map<out Any, Any?>? = null
)
