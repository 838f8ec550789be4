package com.salesforce.android.plugins.navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import app.launch.Launchable
import org.json.JSONException

/**
 * Maps one kind of Destination to a Launchable; supportType tells callers which Destination class
 * this navigator handles.
 */
interface AppNavigator {
    /**
     * The type of [Destination] that this [AppNavigator] supports
     */
    fun supportType(): Class<out Destination>

    /**
     * Attempts to create an [Launchable] to facilitate launching a new page
     *
     * @param destination A [Destination] in navigation stack.
     * @param replace If the new page should replace the current page (main navigation scenarios)
     */
    @Throws(JSONException::class)
    fun launchable(destination: Destination, replace: Boolean): Launchable?
}
