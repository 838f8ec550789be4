package com.salesforce.android.lanmera.service

import com.salesforce.android.lanmera.LanmeRaManager
import com.salesforce.mobile.extension.sdk.api.service.Service

/**
 * Combines the extension SDK service contract with the LanmeRaManager API in one type.
 */
interface LanmeRaService : Service, LanmeRaManager
