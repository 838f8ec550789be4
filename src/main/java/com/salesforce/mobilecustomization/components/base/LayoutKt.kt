/*
 * Lays out content at full width, either as a top-start column or as an evenly spaced row,
 * depending on direction. A null direction draws nothing. The caller's modifier is applied before
 * fillMaxWidth.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SalesforceLayout(
  modifier: Modifier = Modifier,
  direction: LayoutOrientation? = LayoutOrientation.COLUMN,
  content: @Composable Any.() -> Unit,
) {
  // Null, or any value other than the two handled, reaches the empty branch, so content is never
  // called.
  when (direction) {
    LayoutOrientation.COLUMN ->
      Column(
        modifier = Modifier.then(modifier).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Content runs with the column's scope as its Any receiver.
        content()
      }

    LayoutOrientation.ROW ->
      Row(
        modifier = Modifier.then(modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
      ) {
        content()
      }
    else -> {}
  }
}
