package com.salesforce.android.aiservice.annotations

/**
 * This annotation is used to exclude any annotated element and underlying bytecode elements from code coverage plugins.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IgnoreForGeneratedCodeCoverage
