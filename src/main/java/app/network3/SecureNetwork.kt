package app.network3

import app.http.NetworkRequest2
import app.http.NetworkResponse
import app.rest.RestRequestWrapper
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.msdkabstraction.interfaces.RestClient
import java.util.concurrent.TimeUnit
import network.rest.toRequest

class SecureNetwork(val restClient: RestClient) : Network {
    init {
        restClient.getOkHttpClientBuilder()?.let { builder ->
            val okHttpClient = builder
                    .readTimeout(120, TimeUnit.SECONDS)
                    .certificatePinner(SecuritySDKHelper.getInstance().getCertificatePinner())
                    .build()
            restClient.setOkHttpClient(okHttpClient)
        }
    }

    override fun perform(request: NetworkRequest2, completion: (NetworkResponse?, Throwable?) -> Unit) {
        val apiRequest = RestRequestWrapper(request.toRequest())
        val responseCallback = RestCallbackAdapter(request, completion)
        restClient.sendAsync(apiRequest, responseCallback)
    }
}
