/*
 * Looks up a Service by its ServiceIdentifier; the result may be null.
 */
package com.salesforce.mobile.extension.sdk.api.service

interface ServiceProvider {
    fun getService(identifier: ServiceIdentifier): Service?
}
