/*
 * Places a view's children, rendered through UVMMapper, inside a Card. The Card's modifier is
 * built from the cardSpacing value of AppTheme.currentTheme(), which is read on every composition.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Card
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import theme.tokens.AppTheme

@Composable
fun UICard(view: UVMView) {
    Card(modifier = s0_2.d(P_2.m(Modifier, AppTheme.currentTheme().colors.cardSpacing.value, 0.0f, 2), 1.0f), content = { UVMMapper(view = view) })
}
