package app.analytics4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor InterceptedRestClient adds once to its OkHttp client (it looks for one before
 * adding it). Nothing in the tree shows what it adds to a request, so it hands each request on
 * unchanged; it keeps the client it was made for.
 */
public final class CellParametersLazyInit implements Interceptor {
    public final InterceptedRestClient client;

    public CellParametersLazyInit(InterceptedRestClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
