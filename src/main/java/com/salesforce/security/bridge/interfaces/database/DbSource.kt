/*
 * Declares a generic accessor whose T is bounded by Any, so the returned handle is never null.
 */
package com.salesforce.security.bridge.interfaces.database

interface DbSource<T: Any> {
    fun access(): T
}
