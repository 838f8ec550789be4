/*
 * Configuration hands its result back through a callback that receives a Destination.
 */
package com.salesforce.mobile.extension.sdk.spi.capability

import com.salesforce.mobile.extension.sdk.common.models.Destination

interface Configurable {
    fun configure(completion: (destination: Destination) -> Unit)
}
