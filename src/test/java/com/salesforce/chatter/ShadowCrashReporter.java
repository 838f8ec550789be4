/*
 * Stand-in for the device's native shielding library (libsalesforce_chatter), which this
 * repository doesn't hold. Robolectric runs app.bridge as instrumented code
 * (robolectric.properties): the library's load does nothing there and its native methods answer
 * their type's default. What the library also does on a device is open the descriptor that
 * CrashReporter's watcher (startWatcher, InitThread) reads, and write to it only when it has
 * something to report; with none open the watcher tells the app to exit after ten seconds. This
 * shadow gives the watcher that descriptor: the read end of a pipe whose write end stays open and
 * silent. Robolectric can't hand a raw descriptor on to ParcelFileDescriptor.adoptFd, so the shadow
 * stands at CrashReporter: its class initialisation, where the loaded library's descriptor is set,
 * and readDescriptor, which reads the pipe as the original reads the descriptor.
 */
package com.salesforce.chatter;

import app.bridge.CrashReporter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = CrashReporter.class, isInAndroidSdk = false)
public class ShadowCrashReporter {

    /** No real descriptor has this number, so nothing but readDescriptor below reads it. */
    private static final int PIPE_DESCRIPTOR = Integer.MAX_VALUE;

    private static Pipe pipe;

    @Implementation
    protected static void __staticInitializer__() throws IOException {
        Shadow.directInitialize(CrashReporter.class);
        pipe = Pipe.open();
        ReflectionHelpers.setStaticField(CrashReporter.class, "descriptorFd", PIPE_DESCRIPTOR);
    }

    /** Reads until the end of the stream or a trailing "!"; null when nothing was read. */
    @Implementation
    protected static String readDescriptor() {
        StringBuilder text = new StringBuilder();
        ByteBuffer chunk = ByteBuffer.allocate(1024);
        try {
            while (pipe.source().read(chunk) > 0) {
                chunk.flip();
                text.append(StandardCharsets.UTF_8.decode(chunk));
                chunk.clear();
                if (text.toString().endsWith("!")) {
                    text.setLength(text.length() - 1);
                    break;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return text.length() > 0 ? text.toString() : null;
    }
}
