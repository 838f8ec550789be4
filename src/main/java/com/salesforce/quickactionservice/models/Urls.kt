/*
 * Groups an action's URL strings as one nested serializable value.
 */
package com.salesforce.quickactionservice.models

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null.
 */
@Serializable
data class Urls(
    val defaultValues: String? = null,
    val quickAction: String? = null,
    val describe: String? = null,
    val defaultValuesTemplate: String? = null,
)
