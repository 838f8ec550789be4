/*
 * Provides scope-selection UI: an image for predefined scope icons and a bottom sheet listing
 * search scopes. The sheet delegates rows to ScopeList with primary theme colours and reports taps
 * through onClick and dismissal through onDismissRequest.
 */
package com.salesforce.android.lanmera.components

import com.salesforce.chatter.R
import androidx.compose.foundation.Image
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.salesforce.android.sharedui.components.MaxCountStyle
import app.ui.components.ModalBottomSheet as BottomSheet
import designsystem.ItemColors
import app.search6.ScopeData as SearchScope
import androidx.compose.material3.rememberModalBottomSheetState
import theme.tokens.AppTheme

@Composable
fun ScopeIconImage(modifier: Modifier, scopeIcon: ScopeIcon.Predefined) {
    // Default is the only branch, drawn without a content description.
    when (scopeIcon) {
        ScopeIcon.Predefined.Default -> Image(
            painter = painterResource(R.drawable.scope_components_painter),
            contentDescription = null,
            modifier = modifier,
        )
    }
}

@Composable
fun ScopeBottomSheet(
    scopes: List<SearchScope>,
    maxCountStyle: MaxCountStyle?,
    sheetState: SheetState?,
    selectedScope: SearchScope?,
    onClick: (SearchScope) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Arguments go in the order background, text, icon, all taken from the primary theme colours.
    val colors = ItemColors(
        AppTheme.colors.backgroundPrimary,
        AppTheme.colors.textPrimary,
        AppTheme.colors.iconPrimary,
    )
    // When the caller passes no sheetState, a remembered state with skipPartiallyExpanded = true
    // is created, so the sheet never rests half open. "Scope" is passed as the sheet's second
    // argument.
    BottomSheet(sheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded = true), "Scope", onDismissRequest) {
        ScopeList(scopes, selectedScope, maxCountStyle, colors, onClick)
    }
}
