package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.encoders.UVMViewParams
import com.salesforce.mobilecustomization.components.base.QuickAction2
import com.salesforce.mobilecustomization.components.base.SalesforceAction
import com.salesforce.uemservice.models.UVMView

@Composable
fun MCFAction(modifier: Modifier = Modifier, view: UVMView) {
    // Matches exactly, so the first QuickAction2 whose value equals the parameter wins;
    // an empty parameter matches no named entry.
    val action = QuickAction2.values().firstOrNull {
        it.value == UVMViewParams.getStringParam(view, "action", "")
    }
    // Renders nothing when no action matches.
    if (action != null) {
        SalesforceAction(modifier, action)
    }
}
