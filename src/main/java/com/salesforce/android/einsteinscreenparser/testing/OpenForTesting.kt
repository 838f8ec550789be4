package com.salesforce.android.einsteinscreenparser.testing

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Class level annotation that signals that the Class and its methods are open only for testing.
 * Subclasses are not allowed outside of tests.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OpenForTesting
