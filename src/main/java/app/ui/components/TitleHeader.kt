/*
 * Lays out a horizontal list row: an optional leading slot, a title with an optional subtitle that
 * fills the remaining width, and an optional trailing slot. Spacing, colors and text styles all
 * come from AppTheme. The enabled flag drives both the click handling on the row and the dimming
 * of the text column and trailing slot, while the leading slot is never dimmed.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import theme.tokens.AppTheme
import ui.modifiers.clickableArea as clickableItem
import ui.modifiers.thenIf

@Composable
fun titledRow(
  modifier: Modifier = Modifier,
  title: String,
  subtitle: String?,
  enabled: Boolean = true,
  leading: (@Composable () -> Unit)?,
  trailing: (@Composable () -> Unit)? = null,
  onClick: () -> Unit,
) {
  // Height is IntrinsicSize.Max, so the row is as tall as its tallest child's maximum intrinsic
  // height; this gives the trailing slot's fillMaxHeight a bounded height to fill.
  Row(
    modifier = modifier
      .thenIf(enabled) { Modifier.clickableItem(onClick = onClick) }
      .background(AppTheme.colors.background)
      .height(IntrinsicSize.Max)
      .padding(start = AppTheme.account.spacing.start),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    leading?.let {
      Row(
        modifier = Modifier.padding(
          top = AppTheme.account.spacing.top,
          end = AppTheme.account.spacing.end,
          bottom = AppTheme.account.spacing.top
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) { it() }
    }
    // weight(1f) gives the text column all width left after the leading and trailing slots are
    // measured, so a long title shrinks instead of pushing the trailing slot off the row.
    Column(
      modifier = Modifier
        .thenIf(!enabled) { Modifier.alpha(0.38f) }
        .padding(
          top = AppTheme.account.spacing.top,
          end = AppTheme.account.spacing.start,
          bottom = AppTheme.account.spacing.top
        )
        .weight(1f)
    ) {
      // softWrap false with Ellipsis keeps the title on one line and cuts overflow with an
      // ellipsis; the test tag lets UI tests find it.
      Text(
        text = title,
        modifier = Modifier.testTag("title"),
        color = AppTheme.colors.primary,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        style = AppTheme.settings.titleStyle
      )
      // A null subtitle adds no second Text, so the column holds only the title.
      subtitle?.let {
        Text(
          text = it,
          modifier = Modifier.testTag("subtitle"),
          color = AppTheme.colors.secondary,
          overflow = TextOverflow.Ellipsis,
          softWrap = false,
          style = AppTheme.settings.subtitleStyle
        )
      }
    }
    trailing?.let {
      Row(
        modifier = Modifier
          .thenIf(!enabled) { Modifier.alpha(0.38f) }
          .fillMaxHeight()
          .padding(
            horizontal = AppTheme.account.spacing.start,
            vertical = AppTheme.account.spacing.top
          ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) { it() }
    }
  }
}
