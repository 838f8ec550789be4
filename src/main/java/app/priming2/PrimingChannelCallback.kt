/*
 * Turns a two-argument completion callback into a producer channel that gets at most one value and
 * is then closed. Kind 0 treats the result as an LDS priming service and sends a new priming
 * session from it. Every other kind treats the result as a network response and sends its body.
 * Each failure closes the channel with an exception, so the consumer sees either a value or an
 * error.
 */
package app.priming2

import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import app.error.ErrorKind
import app.error.PrimingException as FetchException
import app.http.NetworkResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class PrimingChannelCallback(
    private val scope: ProducerScope<*>,
    private val kind: Int,
) : (Any?, Throwable?) -> Unit {
    override fun invoke(result: Any?, error: Throwable?) {
        @Suppress("UNCHECKED_CAST")
        val channel = scope as SendChannel<Any>
        when (kind) {
            0 -> {
                val service = result as LdsPrimingService?
                if (error != null) {
                    // Session failures close the channel with an error.
                    channel.close(PrimingException(PrimingErrorCode.NATIVE_PRIMING_NOT_AVAILABLE, error))
                    return
                }
                val primingSession = service?.let { it.createPrimingSession() }
                // A null service and a service that returns no session both close with
                // NATIVE_PRIMING_NOT_AVAILABLE, but without a cause.
                if (primingSession == null) {
                    channel.close(PrimingException(PrimingErrorCode.NATIVE_PRIMING_NOT_AVAILABLE, null))
                } else {
                    channel.trySend(primingSession)
                    // Closing right after the send ends the stream, so the consumer receives this
                    // session and then completes.
                    channel.close()
                }
            }
            else -> {
                // The result may be null when an error is reported, so it is cast as nullable.
                val response = result as NetworkResponse?
                if (error != null) {
                    channel.close(FetchException(ErrorKind.OTHER_ERROR, error.message))
                } else if (response!!.statusCode != 200) {
                    channel.close(FetchException(ErrorKind.NETWORK_ERROR, response.statusCode.toString()))
                } else {
                    val body = response.body
                    if (body == null) {
                        channel.close(FetchException(ErrorKind.NETWORK_ERROR, "Response body is null"))
                    } else {
                        channel.trySend(body)
                        channel.close()
                    }
                }
            }
        }
    }
}
