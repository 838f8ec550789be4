package com.salesforce.task.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope annotation for TaskSummary Dagger injection
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TaskSummaryScope
