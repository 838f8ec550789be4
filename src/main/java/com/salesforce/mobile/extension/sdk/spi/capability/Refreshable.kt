/*
 * A single-method fun interface, so a lambda can serve as a refresher.
 */
package com.salesforce.mobile.extension.sdk.spi.capability

fun interface Refreshable {
    fun refresh()
}
