package com.salesforce.android.sharedui.components

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

/** The theme's outline around a badge: the border colour at the border width, in the badge's shape. */
fun Modifier.themedBorder(): Modifier =
  border(AppTheme.dimens.borderWidth, AppTheme.colors.border, AppTheme.shapes.badge)
