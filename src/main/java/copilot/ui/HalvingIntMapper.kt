/*
 * Halves an Int by integer division, truncating toward zero, so 7 gives 3.
 */
package copilot.ui

internal val HalvingIntMapper = { value: Int -> value / 2 }
