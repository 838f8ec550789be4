/*
 * Renders a count as a themed, clipped pill: the style picks the background and text colors,
 * InfoLight also requests a border, and the count lambda is read inside the box.
 */
package com.salesforce.android.sharedui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.tokens.AppTheme
import ui.modifiers.composedIf

/**
 * A numerical badge indicator that indicates a [count] in a chosen [BadgeStyle].
 *
 * Note: this does not currently support any bounded [MaxCountStyle].
 */
@Composable
fun Badge(
  count: () -> Int,
  badgeStyle: BadgeStyle,
  modifier: Modifier = Modifier,
  maxCountStyle: MaxCountStyle.Unbounded?,
) {
  // Each BadgeStyle maps to its own theme color; the when is exhaustive over the sealed interface,
  // so a new style must be added here.
  val backgroundColor =
    when (badgeStyle) {
      BadgeStyle.Positive -> AppTheme.colors.positive
      BadgeStyle.Neutral -> AppTheme.colors.neutral
      BadgeStyle.Negative -> AppTheme.colors.negative
      BadgeStyle.InfoLight -> AppTheme.colors.infoLight
      BadgeStyle.InfoDark -> AppTheme.colors.infoDark
    }

  // Clipping comes before background so the color fills only the badge shape; the border is
  // requested only for InfoLight.
  val finalModifier =
    modifier
      .clip(AppTheme.shapes.badge)
      .background(backgroundColor)
      .composedIf(badgeStyle is BadgeStyle.InfoLight) { _, _ -> Modifier.themedBorder() }

  val finalTextColor =
    when (badgeStyle) {
      BadgeStyle.Positive -> AppTheme.colors.onPositive
      BadgeStyle.Neutral -> AppTheme.colors.onNeutral
      BadgeStyle.Negative -> AppTheme.colors.onNegative
      BadgeStyle.InfoLight -> AppTheme.colors.onInfoLight
      BadgeStyle.InfoDark -> AppTheme.colors.onInfoLight
    }

  Box(contentAlignment = Alignment.Center, modifier = finalModifier) {
    // For now we don't support bounded counts.
    val text =
      when (maxCountStyle) {
        // A null maxCountStyle throws during composition; only Unbounded is handled, and it shows
        // the full count with no cap, so 1500 renders as "1500".
        null -> throw NoWhenBranchMatchedException()
        else -> count().toString()
      }

    Text(
      text = text,
      modifier =
        Modifier.padding(
          start = AppTheme.spacing.base.small,
          top = AppTheme.spacing.base.xSmall,
          end = AppTheme.spacing.base.small,
          bottom = AppTheme.spacing.base.xSmall,
        ),
      color = finalTextColor,
      style = AppTheme.typography.label,
    )
  }
}
