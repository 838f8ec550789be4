/*
 * Controls tab bar visibility and the toolbar title, both deprecated in favour of presentation and
 * properties set on the Destination.
 */
package com.salesforce.mobile.extension.sdk.api.ui

interface UIRendering {

    @Deprecated("Consider using preferredPresentation.MODAL in DestinationFragment to enable full screen.")
    fun updateTabBarVisibility(show: Boolean)

    @Deprecated("Consider using mutable properties in Destination to achieve this.")
    fun updateToolbarTitle(title: String?, show: Boolean)
}
