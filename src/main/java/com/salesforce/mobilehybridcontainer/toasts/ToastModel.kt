/*
 * Serializable toast description: title and message must be present, while messageData, variant
 * and mode fall back to their defaults when left out of the input.
 */
package com.salesforce.mobilehybridcontainer.toasts

import app.plugins.ToastMode
import app.plugins.ToastVariant

import kotlinx.serialization.Serializable

@Serializable
data class ToastModel(
    val title: String,
    val message: String,
    val messageData: List<ToastMessageData>? = null,
    val variant: ToastVariant = ToastVariant.info,
    val mode: ToastMode = ToastMode.dismissible
)
