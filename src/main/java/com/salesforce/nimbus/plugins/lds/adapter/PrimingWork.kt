package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.Serializable

/**
 * Object that defines a single priming operation.
 *
 * @param type The type of priming operation to perform.
 */
@Serializable
sealed class PrimingWork(val type: PrimingWorkType)
