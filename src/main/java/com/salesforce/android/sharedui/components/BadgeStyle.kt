/*
 * Closed set of badge color schemes; Badge chooses colors by matching each one.
 */
package com.salesforce.android.sharedui.components

sealed interface BadgeStyle {
  data object Positive : BadgeStyle

  data object Negative : BadgeStyle

  data object Neutral : BadgeStyle

  data object InfoLight : BadgeStyle

  data object InfoDark : BadgeStyle
}
