package com.salesforce.nimbus

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotates a class that should be bound and available to JS.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class PluginOptions(
    val name: String,
    val supportsV8: Boolean = true,
    val supportsWebView: Boolean = true
)
