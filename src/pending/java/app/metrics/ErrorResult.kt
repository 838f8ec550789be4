package app.metrics

import com.salesforce.tesdk.data.Result

data class ErrorResult(val exception: Throwable) : Result<Nothing> {
    /**
     * Prints Error(exception=...) instead of the data class default, ErrorResult(exception=...).
     */
    override fun toString(): String {
        return "Error(exception=$exception)"
    }
}
