/*
 * Defines a memberless marker annotation, applicable to classes, members, parameters, type aliases
 * and files, and visible only inside this module.
 */
package com.salesforce.android.agentforceservice.annotations

@Target(
	AnnotationTarget.CLASS,
	AnnotationTarget.ANNOTATION_CLASS,
	AnnotationTarget.PROPERTY,
	AnnotationTarget.FIELD,
	AnnotationTarget.LOCAL_VARIABLE,
	AnnotationTarget.VALUE_PARAMETER,
	AnnotationTarget.CONSTRUCTOR,
	AnnotationTarget.FUNCTION,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER,
	AnnotationTarget.TYPEALIAS,
	AnnotationTarget.FILE,
)
/**
 * Runtime retention keeps the marker readable through reflection on compiled classes.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class IgnoreForGeneratedCodeCoverage
