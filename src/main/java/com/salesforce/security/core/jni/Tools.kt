package com.salesforce.security.core.jni

/** The security library's native tools, under the package the security manager names. */
typealias Tools = com.salesforce.securitysdk.jni.Tools
