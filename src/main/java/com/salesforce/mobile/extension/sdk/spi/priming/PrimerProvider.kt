/*
 * Exposes the list of Primer instances that this provider offers.
 */
package com.salesforce.mobile.extension.sdk.spi.priming

import com.salesforce.mobile.extension.sdk.api.priming.Primer

interface PrimerProvider {
    val primers: List<Primer>
}
