/*
 * Serializable action record whose links sit in a nested Urls object.
 */
package com.salesforce.quickactionservice.models

import com.salesforce.quickactionservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so omitted keys decode to null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class SObjectAction(
    val actionEnumOrId: String? = null,
    val label: String? = null,
    val name: String? = null,
    val type: String? = null,
    val urls: Urls? = null,
)
