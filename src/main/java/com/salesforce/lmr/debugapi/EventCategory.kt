/*
 * Declares an event category contract whose only member is a namespace string.
 */
package com.salesforce.lmr.debugapi

interface EventCategory {
    val namespace: String
}
