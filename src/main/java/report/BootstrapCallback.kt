package report

/**
 * Handed to the JS report as its bootstrap callback: the script calls onSuccess once the report
 * is ready, or onError with the reason.
 */
class BootstrapCallback(private val success: () -> Unit, private val error: (String?) -> Unit) {

    fun onSuccess() = success()

    fun onError(message: String?) = error(message)
}
