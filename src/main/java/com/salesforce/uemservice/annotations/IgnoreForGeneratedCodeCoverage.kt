/*
 * Runtime-retained marker annotation that is visible only inside its module.
 */
package com.salesforce.uemservice.annotations

@Retention(AnnotationRetention.RUNTIME)
internal annotation class IgnoreForGeneratedCodeCoverage
