/*
 * Wraps another OkHttp request body so that its bytes are gzip-compressed as they are written to
 * the network sink. The content type is passed through from the wrapped body. The length is always
 * reported as unknown, because it cannot be known until compression is done.
 */
package analytics2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {
    /**
     * Chooses a branch in contentLength and writeTo. Both writeTo branches compress the same way.
     */
    public final int mode;
    public final RequestBody body;

    public GzipRequestBody(RequestBody requestBody, int i) {
        this.mode = i;
        this.body = requestBody;
    }

    @Override
    public long contentLength() {
        // The only branch is default, so every mode returns -1, which OkHttp reads as an unknown
        // length.
        switch (this.mode) {
            default:
                return -1;
        }
    }

    @Override // okhttp3.RequestBody
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        switch (this.mode) {
            case 0:
                GzipSink gzipSink = new GzipSink(sink);
                BufferedSink bufferedSink = Okio.buffer(gzipSink);
                this.body.writeTo(bufferedSink);
                // Closing the buffered sink flushes it into the GzipSink, which then writes the
                // gzip trailer. Without this close the compressed stream would end incomplete.
                bufferedSink.close();
                return;
            default:
                GzipSink gzipSink2 = new GzipSink(sink);
                BufferedSink bufferedSink2 = Okio.buffer(gzipSink2);
                this.body.writeTo(bufferedSink2);
                bufferedSink2.close();
                return;
        }
    }
}
