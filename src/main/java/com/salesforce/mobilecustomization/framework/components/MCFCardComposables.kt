/*
 * Puts a view's nested content inside a SalesforceCard. The card is titled with the view's label
 * property, resolved against the current Context, and UVMMapper renders the children recursively.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getLabelProperty
import com.salesforce.uemservice.models.UVMView

@Composable
fun MCFCard(modifier: Modifier = Modifier, view: UVMView) {
    val labelProperty = view.getLabelProperty(LocalContext.current)

    // The tag is "card_" plus the view name, for example card_summary. testTagsAsResourceId
    // exposes it as a resource id to UI Automator, and mergeDescendants = false keeps child
    // semantics separate.
    SalesforceCard(
        modifier = modifier.testTag(
            "card_" + view.name
        ).semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        label = labelProperty,
        content = { UVMMapper(view = view) }
    )
}
