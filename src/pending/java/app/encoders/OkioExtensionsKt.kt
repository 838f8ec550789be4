/*
 * Adapts files, streams and sockets into okio sources and sinks from the streams package, and
 * wraps plain sinks and sources in buffered versions. Each socket adapter creates one
 * SocketAsyncTimeout and uses it both inside the raw stream wrapper and around the returned source
 * or sink.
 */
package app.encoders

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import okio.Sink
import okio.Source
import streams.InputStreamSource
import streams.OutputStreamSink
import streams.RealBufferedSink
import streams.RealBufferedSource
import streams.SocketAsyncTimeout
import streams.Timeout

public fun Sink.toBufferedSink(): RealBufferedSink = RealBufferedSink(this)

public fun Source.toBufferedSource(): RealBufferedSource = RealBufferedSource(this)

/**
 * True if this error has a cause and its message reports a failed `getsockname` call.
 */
internal fun AssertionError.isGetsocknameFailure(): Boolean =
    cause != null && message?.contains("getsockname failed") == true

public fun File.fileSource(): InputStreamSource {
    // File reads get Timeout.NONE, unlike inputStreamSource, which builds a fresh Timeout.
    return InputStreamSource(FileInputStream(this), Timeout.NONE)
}

public fun InputStream.inputStreamSource(): InputStreamSource {
    return InputStreamSource(this, Timeout())
}

@Throws(IOException::class)
internal fun Socket.socketSource(): Source {
    val timeout = SocketAsyncTimeout(this)
    // The same timeout object is passed inward and also wraps the result.
    return timeout.source(InputStreamSource(inputStream, timeout))
}

@Throws(IOException::class)
internal fun Socket.socketSink(): Sink {
    val timeout = SocketAsyncTimeout(this)
    return timeout.sink(OutputStreamSink(outputStream, timeout))
}
