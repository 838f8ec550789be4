/*
 * Models one task record; @SerialName maps the capitalized JSON keys Id, Subject and IsClosed onto
 * camel-case properties.
 */
package com.salesforce.mobilecustomization.plugin.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Task(
    @SerialName("Id") val id: String,
    @SerialName("Subject") val subject: String,
    @SerialName("IsClosed") val isClosed: Boolean,
)
