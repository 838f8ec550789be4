/*
 * Runtime-retained Dagger scope marking bindings shared within one event summary component.
 */
package com.salesforce.event.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventSummaryScope
