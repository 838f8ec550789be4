package com.salesforce.mobile.extension.sdk.spi.navigation

import android.content.Context
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType

/**
 * Navigation contract that also takes a representation type. The host should call canHandle before
 * getRepresentation; getRepresentation may still return null and may be given a null context.
 */
interface BetaPluginNavigation {

    /**
     * Used to determine if this Plugin can provide a view
     * for a given [destination] and [representationType].
     * Use This method to reject any [Destination] that
     * should NOT be handled by your application.
     *
     * @param destination the [Destination] that will be visited
     * @param representationType the type of [Representation] that should be provided.
     *
     * @return boolean indicating if the destination can be handled.
     */
    fun canHandle(destination: Destination, representationType: RepresentationType): Boolean

    /**
     * Get a [Representation] of the UI that should be shown
     * for a given destination and [representationType]
     *
     * @param destination the [Destination] that will be visited
     * @param representationType the type of [Representation] that should be provided.
     * @param context: the [Context] which could be used by the destination implementor.
     *
     * @return [Representation] representing the UI that should be shown
     */
    fun getRepresentation(destination: Destination, representationType: RepresentationType, context: Context?): Representation?

}
