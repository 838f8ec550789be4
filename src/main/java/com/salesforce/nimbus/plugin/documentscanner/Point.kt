package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * A point with integer x and y coordinates
 */
@Serializable
data class Point(val x: Int, val y: Int)
