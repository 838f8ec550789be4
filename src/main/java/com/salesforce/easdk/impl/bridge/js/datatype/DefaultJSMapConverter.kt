/*
 * Single shared JSMapConverter instance that adds no behaviour of its own.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

object DefaultJSMapConverter : JSMapConverter()
