/*
 * Declares a marker annotation that is kept at runtime, so reflection can read it.
 */
package com.salesforce.quickactionservice.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreForGeneratedCodeCoverage
