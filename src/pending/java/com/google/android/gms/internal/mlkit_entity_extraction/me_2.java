/*
 * Shared OkHttp interceptor a that forwards each request unchanged down the chain. An Error or
 * RuntimeException from the rest of the chain is wrapped in ne_2. Checked exceptions such as
 * IOException pass through as they are via rethrow.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class me_2 implements Interceptor {
    public static final me_2 a;

    static {
        a = new me_2();
    }

    private me_2(){ }

    @Override
    public final Response intercept(final Interceptor.Chain chain) {
        try {
            me_2 instance = ne_2.a;
            try {
                return chain.proceed(chain.request());
            } catch (Error | RuntimeException ex) {
                throw new ne_2(ex);
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
