/*
 * Unchecked exception carrying a message, visible only within this module.
 */
package com.salesforce.nimbus.plugins.lds.network

internal class BodyDecodeException(val msg: String) : RuntimeException(msg)
