package com.salesforce.nimbus.plugins.lds

import kotlinx.serialization.Serializable

/**
 * One priming operation of a session; [type] says which kind it is.
 */
@Serializable
public sealed class PrimingWork(public val type: PrimingType)
