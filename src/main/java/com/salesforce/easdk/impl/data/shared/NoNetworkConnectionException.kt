/*
 * Signals that a load was refused because no network was available.
 */
package com.salesforce.easdk.impl.data.shared

internal class NoNetworkConnectionException : RuntimeException("No internet connection available")
