package com.salesforce.mobile.extension.sdk.api

/** The platform API as the plug-ins that use its newer services name it: the same PlatformAPI. */
typealias BetaPlatformAPI = PlatformAPI
