/*
 * When constructed, this rebuilds the wrapped REST client's OkHttp client with 60-second read and
 * write timeouts. It changes nothing when the wrapper returns no builder.
 */
package network

import app.rest.RestClientWrapper
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpTimeoutConfigurer(val restClient: RestClientWrapper) {
	init {
		val okHttpClientBuilder: OkHttpClient.Builder? = restClient.getOkHttpClientBuilder()
		okHttpClientBuilder?.apply {
			val timeoutDuration = 60L
			this.readTimeout(timeoutDuration, TimeUnit.SECONDS)
			this.writeTimeout(timeoutDuration, TimeUnit.SECONDS)
			restClient.setOkHttpClient(okHttpClientBuilder.build())
		}
	}

	companion object
}
