/*
 * Serializable data class holding one error location as line and column numbers.
 */
package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.Serializable

@Serializable
data class GqlErrorLocation(val line: Int, val column: Int)
