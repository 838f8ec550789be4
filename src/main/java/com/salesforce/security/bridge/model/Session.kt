/*
 * Declares a session as anything that exposes a string id.
 */
package com.salesforce.security.bridge.model

interface Session {
    val id: String
}
