/*
 * Groups a title text style, a weaker secondary text style and a modifier so an event row gets
 * them as one value.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

data class EventRowStyle(
  val titleTextStyle: TextStyle,
  val weakTextStyle: TextStyle,
  val modifier: Modifier
)
