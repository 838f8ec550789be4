package com.salesforce.lmr.annotations.lds

/**
 * Using this API should be limited to within LSDK + LDS internals.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.CLASS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
)
/**
 * ERROR level makes any use without an explicit opt-in a compile error rather than a warning.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This API is for use within LSDK + LDS internals and is not intended for public consumption.",
)
/**
 * Binary retention keeps the marker in compiled classes so the opt-in check also applies to
 * callers in other modules.
 */
public annotation class InternalLdsApi
