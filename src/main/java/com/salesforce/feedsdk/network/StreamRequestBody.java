/*
 * OkHttp request body that pulls its content from a provider only when OkHttp writes it, then
 * copies the whole stream to the sink.
 */
package com.salesforce.feedsdk.network;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

/**
 * StreamRequestBody is an Okhttp3 RequestBody which writes the InputStream given by a
 * StreamProvider to the request sink.
 */
public class StreamRequestBody extends RequestBody {

    @Nullable
    private final MediaType contentType;
    private final StreamProvider streamProvider;

    /**
     * No content length is declared, so OkHttp treats the length as unknown and sends the body
     * chunked.
     */
    public StreamRequestBody(@Nullable MediaType mediaType, StreamProvider streamProvider) {
        this.contentType = mediaType;
        this.streamProvider = streamProvider;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }

    /**
     * A new stream is requested on each write, and it is closed quietly even if copying throws.
     */
    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        Source inputStreamSource = null;
        try {
            inputStreamSource = Okio.source(streamProvider.getStream());
            bufferedSink.writeAll(inputStreamSource);
        } finally {
            Util.closeQuietly(inputStreamSource);
        }
    }

    public interface StreamProvider {
        InputStream getStream();
    }
}
