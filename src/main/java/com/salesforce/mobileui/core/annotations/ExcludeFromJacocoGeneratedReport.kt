package com.salesforce.mobileui.core.annotations

/**
 * Marks code that Jacoco leaves out of its coverage report; Jacoco skips code carrying
 * a runtime annotation whose name contains "Generated".
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ExcludeFromJacocoGeneratedReport
