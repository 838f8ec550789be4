package com.salesforce.j2v8inspector.extensions

import com.eclipsesource.v8.V8
import com.salesforce.prioritycoroutine.PriorityLevel

/**
 * The runtime-first forms of [V8.doWork] and [V8.doWorkWithResult], for callers that pass the
 * runtime as the first argument.
 */
fun doWork(v8: V8, priority: PriorityLevel, work: () -> Unit) = v8.doWork(priority, work)

fun <R> doWorkWithResult(v8: V8, priority: PriorityLevel, work: () -> R): R = v8.doWorkWithResult(priority, work)
