/*
 * Wraps a REST client so that its OkHttp client carries a CellParametersLazyInit interceptor.
 * wrapClient takes an existing wrapper, copies its client info and auth token, and pairs them with
 * SdkHttpAccess.INSTANCE and the given token provider; a null wrapper gives null. The constructor
 * lets the superclass set up the OkHttp client first, then checks that client for the interceptor.
 */
package app.analytics4;

import com.salesforce.androidsdk.rest.ClientManager;

import app.auth.webview.SdkHttpAccess;
import app.rest.ClientInfo;
import app.rest.MsdkAuthTokenProvider;
import app.rest.RestClientWrapper;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptedRestClient extends RestClientWrapper
{
    public static final int DEFAULT_FLAG = 0;

    public static InterceptedRestClient wrapClient(
        RestClientWrapper original,
        MsdkAuthTokenProvider tokenProvider )
    {
        if ( original != null )
        {
            return new InterceptedRestClient(
                    original.clientInfo,
                    original.getAuthToken(),
                    SdkHttpAccess.INSTANCE,
                    tokenProvider );
        }
        return null;
    }

    public InterceptedRestClient(
        ClientInfo info,
        String authToken,
        SdkHttpAccess access,
        ClientManager.AccMgrAuthTokenProvider tokenProvider )
    {
        super( info,
               authToken,
               access,
               tokenProvider );

        //  Add the interceptor only once
        synchronized (this)
        {
            // Scans the interceptors already on the client, so a client that already has a
            // CellParametersLazyInit is left unchanged and no duplicate is added.
            final List<Interceptor> interceptors = getOkHttpClient().interceptors();

            for (final Interceptor interceptor : interceptors)
            {
                if ( interceptor instanceof CellParametersLazyInit )
                {
                    return;
                }
            }

            CellParametersLazyInit parametersInterceptor = new CellParametersLazyInit( this );
            OkHttpClient client = getOkHttpClient();
            OkHttpClient.Builder builder = client.newBuilder();
            // OkHttpClient is immutable, so the interceptor is added through newBuilder and the
            // rebuilt client replaces the old one.
            setOkHttpClient( builder.addInterceptor( parametersInterceptor ).build() );
        }
    }


}
