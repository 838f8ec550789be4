/*
 * Marks property getters that convertGeneric exposes to JS as read-only properties named propName.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JSExternalGetter(val propName: String)
