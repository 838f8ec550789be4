/*
 * A Context wrapper that turns a Throwable into user-facing error text and an error image
 * resource. When showDefaultMessage is true, API errors and other exceptions all get the generic
 * message. When it is false, each gets its own message. A missing network connection always gets
 * the connectivity message, whatever the flag. The image lookup in the companion depends only on
 * the exception type.
 */
package app.ui2

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.DrawableRes
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.shared.NoNetworkConnectionException
import com.salesforce.easdk.impl.network.ApiError
import com.salesforce.easdk.impl.network.ApiException

@Suppress("UnnecessaryAbstractClass")
open class ErrorContextWrapper(
    context: Context,
    private val showDefaultMessage: Boolean
) : ContextWrapper(context) {

    /**
     * Evaluated lazily, so the string is read only when first needed. It is null when
     * showDefaultMessage is false, which makes getErrorMessage fall through to the specific
     * messages.
     */
    private val apiErrorMessage by lazy {
        if (showDefaultMessage) {
            getString(R.string.mobile_sdk_error_generic)
        } else {
            null
        }
    }
    /**
     * The connectivity heading is inserted as the format argument of the details string.
     */
    private val noNetworkMessage by lazy {
        getString(R.string.mobile_sdk_error_network_connectivity_details,
            getString(R.string.mobile_sdk_error_network_connectivity_heading))
    }

    open fun getErrorMessage(throwable: Throwable): String =
        when (throwable) {
            is ApiException -> {
                // Without a default message, use the message of the API error
                apiErrorMessage ?: run {
                    // An ApiException with no message passes an empty string to the error's
                    // message lookup.
                    val apiError = ApiError.getApiError(throwable.errorCode)
                    apiError.getErrorMessage(this, throwable.message ?: "")
                }
            }
            is NoNetworkConnectionException -> noNetworkMessage
            else -> {
                // Without a default message, use the exception message,
                // or the generic one if there is none
                apiErrorMessage ?: (throwable.message
                    ?: getString(R.string.mobile_sdk_error_generic))
            }
        }

    companion object {

        /**
         * This is static, so it needs no wrapper instance. It ignores showDefaultMessage.
         */
        @DrawableRes
        @JvmStatic
        fun getErrorImageRes(throwable: Throwable): Int =
            when (throwable) {
                is ApiException -> {
                    ApiError.getApiError(throwable.errorCode).getErrorImageId()
                }

                is NoNetworkConnectionException -> {
                    R.drawable.easdk_error_lost_connection
                }

                else -> {
                    R.drawable.easdk_image_generic_error
                }
            }
    }
}
