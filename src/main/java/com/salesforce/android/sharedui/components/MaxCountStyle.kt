/*
 * Count display modes for Badge; only Unbounded exists, showing counts uncapped.
 */
package com.salesforce.android.sharedui.components

sealed interface MaxCountStyle {
  data object Unbounded : MaxCountStyle
}
