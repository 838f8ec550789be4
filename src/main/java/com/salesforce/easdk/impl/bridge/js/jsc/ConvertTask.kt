/*
 * Pairs a source value with its converted JS counterpart during conversion.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

internal data class ConvertTask(val from: Any?, val to: Any?)
