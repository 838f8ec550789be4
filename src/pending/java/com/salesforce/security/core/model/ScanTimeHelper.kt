package com.salesforce.security.core.model

/** The security library's scan time store, under the package its policies name. */
internal typealias ScanTimeHelper = com.salesforce.securitysdk.model.ScanTimeHelper
