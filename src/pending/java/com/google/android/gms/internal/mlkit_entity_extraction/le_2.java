/*
 * Request body fed through an in-memory pipe: writes go into the buffered pipe sink held by je_2,
 * and writeTo drains the pipe source into the caller's sink.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import bytestream.BufferedOutput;
import bytestream.DataBuffer;
import bytestream.StreamPipe;
import okio.BufferedSink;
import streamutil.StreamAdapters;

public final class le_2 extends ke_2 {
    public final StreamPipe e = new StreamPipe();

    public le_2(long length) {
        BufferedOutput bufferedSink = StreamAdapters.buffer(this.e.sink);
        this.a = bufferedSink.timeout();
        this.b = length;
        // c wraps the same buffered sink, so its writes become the bytes writeTo reads.
        this.c = new je_2(this, length, bufferedSink);
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        DataBuffer buffer = new DataBuffer();
        // Copies at most 8192 bytes per read, and loops until the source returns -1. A body of
        // 20000 bytes takes three reads: 8192, 8192 and 3616.
        while (this.e.source.read(buffer, (long) 8192) != -1) {
            bufferedSink.write(buffer, buffer.size);
        }
    }
}
