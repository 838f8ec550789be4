package com.salesforce.tesdk.util

/**
 * Marks a class, function, property getter or field as a generated preview.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.FIELD
)
/**
 * Runtime retention lets reflection find the mark on the annotated element.
 */
annotation class GeneratedPreview
