package com.salesforce.nimbus

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Annotates a function that should be bound and available to JS.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
public annotation class BoundMethod(
    val throwsExceptions: Array<KClass<out Throwable>> = []
)
