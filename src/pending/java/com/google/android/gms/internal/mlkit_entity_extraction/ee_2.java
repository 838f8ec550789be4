/*
 * Buffers an OkHttp request body in SinkBuffer e so it can be sent with a known length. a() closes
 * the je_2 sink c, stores the buffered size in f, and swaps Transfer-Encoding for a Content-Length
 * header. Requests that already carry Content-Length are returned unchanged. writeTo copies the
 * whole buffer into the destination.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import buffers.SinkBuffer;

import java.net.ProtocolException;

import okhttp3.Request;

import okio.BufferedSink;

public final class ee_2 extends ke_2 {
    public final SinkBuffer e;
    public long f;

    public ee_2(long expectedContentLength) {
        this.e = new SinkBuffer();
        // -1 reports an unknown length until a() records the buffered size.
        this.f = -1L;
        this.a = e.timeout();
        this.b = expectedContentLength;
        this.c = new je_2(this, expectedContentLength, e);
    }

    @Override
    public final long contentLength() {
        return this.f;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        SinkBuffer target = sink.buffer();
        SinkBuffer source = this.e;
        source.copyTo(0L, target, source.size);
    }

    @Override
    public final Request a(Request request) throws ProtocolException {
        if (request.header("Content-Length") != null) {
            return request;
        }
        // Closing c before reading e.size means the length sent matches the bytes writeTo() will
        // copy.
        c.close();
        long length = e.size;
        f = length;
        return request.newBuilder().removeHeader("Transfer-Encoding").header("Content-Length", Long.toString(length)).build();
    }
}
