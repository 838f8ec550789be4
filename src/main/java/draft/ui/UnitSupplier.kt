/*
 * A shared no-op, passed to awaitClose as its close action.
 */
package draft.ui

val UnitSupplier: () -> Unit = { }
