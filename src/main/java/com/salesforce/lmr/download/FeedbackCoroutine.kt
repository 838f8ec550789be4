package com.salesforce.lmr.download

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Reads the whole stream on the given dispatcher and returns its content encoded as Base64,
 * together with the number of bytes read. Cancellation is checked between chunks.
 */
suspend fun readAsBase64StringCancellable(
        stream: InputStream,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
): ReadResult = withContext(dispatcher) {
    coroutineContext.ensureActive()
    val outputStream = ByteArrayOutputStream(DEFAULT_BUFFER_SIZE)

    // Encoded text accumulates in outputStream and is drained into returnValueBuilder after every
    // chunk.
    val base64OutputStream = Base64.getEncoder().wrap(outputStream)

    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    val returnValueBuilder = StringBuilder()
    base64OutputStream.use {
        coroutineContext.ensureActive()
        var bytesCount: Long = 0
        // The input stream is read to its end but never closed here; the caller keeps ownership.
        var numberBytesRead = stream.read(buffer)
        // read returns -1 only at end of stream; a zero-byte read just loops again.
        while (0 <= numberBytesRead) {
            coroutineContext.ensureActive()
            bytesCount += numberBytesRead

            base64OutputStream.write(buffer, 0, numberBytesRead)
            // The encoder emits only whole 3-byte groups and holds back the rest, so partial
            // drains stay valid. With an 8192-byte buffer, 2730 groups give 10920 chars and 2
            // bytes wait.
            returnValueBuilder.append(outputStream.toString("utf-8"))

            // Without the reset, the next drain would append already-copied text again.
            outputStream.reset()
            numberBytesRead = stream.read(buffer)
        }
        coroutineContext.ensureActive()
        // Closing flushes the held-back 1–2 bytes with '=' padding. This must run before the final
        // append.
        base64OutputStream.close()

        returnValueBuilder.append(outputStream.toString("utf-8"))

        coroutineContext.ensureActive()
        val returnValue = returnValueBuilder.toString()
        ReadResult(returnValue, bytesCount)
    }
}

/**
 * Reads the whole stream on the given dispatcher as UTF-8 text, together with the number
 * of bytes read. Cancellation is checked between chunks.
 */
suspend fun readAsStringCancellable(
        stream: InputStream,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
): ReadResult = withContext(dispatcher) {
    coroutineContext.ensureActive()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    val outputStream = ByteArrayOutputStream(DEFAULT_BUFFER_SIZE)

    coroutineContext.ensureActive()
    var bytesCount: Long = 0
    var numberBytesRead = stream.read(buffer)
    while (0 <= numberBytesRead) {
        coroutineContext.ensureActive()
        bytesCount += numberBytesRead

        outputStream.write(buffer, 0, numberBytesRead)

        numberBytesRead = stream.read(buffer)
    }
    coroutineContext.ensureActive()
    val key = "utf-8"
    val returnValue = outputStream.toString(key)
    /** Return result after we've completed wrapping up */
    ReadResult(returnValue, bytesCount)
}
