/*
 * Service contract that receives an on or off toggle as a boolean.
 */
package com.salesforce.dralezo.plugin

import com.salesforce.mobile.extension.sdk.api.service.Service

interface DraleZoService: Service {
    fun handleToggle(enabled: Boolean)
}
