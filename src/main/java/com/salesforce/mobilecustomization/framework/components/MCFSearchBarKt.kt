/*
 * Shows a search bar that works only as a button. Tapping it builds a home-page page reference
 * from the view's pageRef parameter and asks the platform navigation to go there. The hint text
 * also comes from the view's parameters.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.salesforce.mobilecustomization.components.base.SalesforceSearchBar
import com.salesforce.uemservice.models.UVMView

import app.pagereference.PageReferenceFactory
import navigation.PageReference.Companion as PageReferenceType
import platform.LocalPlatformAPI
import app.encoders.UVMViewParams

@Composable
fun MCFSearchBar(
    modifier: Modifier = Modifier,
    view: UVMView
) {
    // Both parameters are read once and remembered with no keys, so a later view passed to the
    // same composition slot does not change them.
    val pageRef: String = remember { UVMViewParams.getStringParam(view, "pageRef", "") }
    val searchHint: String = remember { UVMViewParams.getStringParam(view, "searchHint", "") }

    // The platform API may be null. In that case the tap does nothing.
    val api = LocalPlatformAPI.current

    SalesforceSearchBar(
        modifier = modifier
            .clickable(interactionSource = remember {
                MutableInteractionSource()
            }, indication = ripple()) {
                // If the factory returns null for this pageRef, no navigation is attempted.
                PageReferenceFactory.create(PageReferenceType.HOME_PAGE, pageRef)?.let {
                    api?.navigation?.goto(it)
                }
            },
        true,
        searchHint = searchHint
    )
}
