/*
 * Default bounds and starting value for inputs, plus a shared, mutable map of step increments
 * keyed by string.
 */
package com.salesforce.easdk.impl.data.input

const val MIN_DEFAULT = 1f

const val MAX_DEFAULT = 100f

/**
 * The start equals the minimum, so a default input sits at the low end of its range.
 */
const val INPUT_DEFAULT = MIN_DEFAULT

val widgetStepToIncrement = mutableMapOf<String,Float>()
