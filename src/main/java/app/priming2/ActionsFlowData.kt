/*
 * Pairs a priming entry with its quick action result, which may be null.
 */
package app.priming2

import app.cache2.QuickActionResult
import app.priming4.PrimingEntry

data class ActionsFlowData(val entry: PrimingEntry, val quickActionResult: QuickActionResult?)
