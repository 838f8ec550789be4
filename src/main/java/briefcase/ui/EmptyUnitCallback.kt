/*
 * Shared no-op lambda, passed wherever a callback is required but nothing should run.
 */
package briefcase.ui

internal val EmptyUnitCallback: () -> Unit = {}
