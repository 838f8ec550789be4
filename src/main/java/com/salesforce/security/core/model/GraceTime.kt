package com.salesforce.security.core.model

/** A policy's grace time as the security library stores it, under the package its users name. */
internal typealias GraceTime = com.salesforce.securitysdk.model.GraceTime
