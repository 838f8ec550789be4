package com.salesforce.easdk.impl.network

import android.content.Context
import androidx.annotation.DrawableRes
import com.salesforce.easdk.R

/**
 * How an API error of the org is shown: the image beside it and its message. The resources hold
 * one image and one generic text for API errors, so every error code is shown alike: with the
 * message the org sent, or the generic text when it sent none.
 */
enum class ApiError(@DrawableRes private val imageId: Int) {
    GENERIC(R.drawable.easdk_image_generic_error);

    @DrawableRes
    fun getErrorImageId(): Int = imageId

    fun getErrorMessage(context: Context, message: String): String =
        message.ifEmpty { context.getString(R.string.mobile_sdk_error_generic) }

    companion object {
        @JvmStatic
        fun getApiError(errorCode: String?): ApiError = GENERIC
    }
}
