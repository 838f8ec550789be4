/*
 * Draws the rows in a plain Column rather than a lazy list, so every scope is composed at once.
 * Each row is highlighted when it equals selectedScope, and tapping it passes that scope to the
 * caller.
 */
package com.salesforce.android.lanmera.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.search6.ScopeData
import com.salesforce.android.sharedui.components.MaxCountStyle
import designsystem.ItemColors
import theme.tokens.AppTheme

/**
 * The scopes of the scope sheet, one row each: the scope's icon and its name with its result
 * count; the selected scope's row takes [colors]. A tap hands the row's scope to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScopeList(
    scopes: List<ScopeData>,
    selectedScope: ScopeData?,
    maxCountStyle: MaxCountStyle?,
    colors: ItemColors,
    onClick: (ScopeData) -> Unit,
) {
    Column {
        // An empty scopes list leaves the Column with no rows.
        for (scope in scopes) {
            // Selection uses ScopeData's equality. A null selectedScope highlights no row, and
            // scopes equal to it would all be highlighted.
            val selected = scope == selectedScope
            // clickable comes before background and padding, so the tap area and the selected
            // background both cover the whole padded row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("lanmera_scope_row")
                    .clickable { onClick(scope) }
                    .then(if (selected) Modifier.background(colors.background) else Modifier)
                    .padding(horizontal = AppTheme.dimensions.spacing.horizontalMargin, vertical = AppTheme.dimensions.spacing.horizontalMargin),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.horizontalMargin),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ScopeIconImage(Modifier.size(AppTheme.dimensions.sizing.icon), scope.icon)
                // A scope named Contacts with count 12 reads "Contacts (12)". Unselected rows use
                // the theme's primary text colour instead of colors.text.
                Text(
                    text = "${scope.name} (${scope.count})",
                    color = if (selected) colors.text else AppTheme.colors.textPrimary,
                )
            }
        }
    }
}
