package com.salesforce.mobilecustomization.annotations

/**
 * Marks a class or method to be ignored from calculations of generated code coverage.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreForGeneratedCodeCoverage
