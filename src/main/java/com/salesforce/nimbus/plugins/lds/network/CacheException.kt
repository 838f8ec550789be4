/*
 * Public unchecked exception that also exposes its message as the msg property.
 */
package com.salesforce.nimbus.plugins.lds.network

public class CacheException(public val msg: String) : RuntimeException(msg)
