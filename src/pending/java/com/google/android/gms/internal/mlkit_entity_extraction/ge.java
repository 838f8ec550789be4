/*
 * An okhttp Interceptor that holds each request until a() is called, sharing state with he_2 under
 * the lock object b.h. intercept() records the connection's proxy and handshake on b, clears b.l
 * and wakes any waiters, then waits until the flag a is set. After proceeding it stores the
 * response on b and passes the response's final URL to he_2.a. If a() runs before intercept(), the
 * request passes without waiting.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ge implements Interceptor {
    public final he_2 b;
    public boolean a;

    public ge(he_2 b) {
        this.b = b;
    }

    public final void a() {
        synchronized(this.b.h) {
            a = true;
            this.b.h.notifyAll();
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            synchronized(this.b.h) {
                this.b.l = false;
                this.b.m = chain.connection().route().proxy();
                this.b.n = chain.connection().handshake();
                this.b.h.notifyAll();

                try {
                    // The loop re-tests a after every wakeup, so a notifyAll on b.h from other
                    // code does not release the request.
                    while(!a) {
                        this.b.h.wait();
                    }
                } catch (InterruptedException interruptedException) {
                    // The interrupt flag is restored before the InterruptedIOException, so callers
                    // further up can still see it.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            }

            if (request.body() instanceof ke_2) {
                request = ((ke_2)request.body()).a(request);
            }

            Response response = chain.proceed(request);
            synchronized(this.b.h) {
                this.b.k = response;
                he_2.a(this.b, response.request().url().url());
                return response;
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, including checked exceptions, through the
            // generic cast in rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
