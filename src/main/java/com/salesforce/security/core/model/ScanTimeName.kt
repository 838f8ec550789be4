package com.salesforce.security.core.model

/** The kinds of scan times the security library stores, under the package its policies name. */
typealias ScanTimeName = com.salesforce.securitysdk.model.ScanTimeName
