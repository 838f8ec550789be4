/*
 * Marker annotation that is kept at runtime, so reflection can detect it.
 */
package com.salesforce.velvevex.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
