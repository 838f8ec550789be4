package com.salesforce.android.sharedui.annotations

import kotlin.annotation.AnnotationRetention

/**
 * all places that are ignored from code coverage due to manually ignoring all `@Generated` code
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreForGeneratedCodeCoverage
