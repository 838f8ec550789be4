// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package search.screens

import android.app.ApplicationExitInfo
import androidx.compose.foundation.layout.TraceLineHandler
import com.bugsnag.android.Event
import com.bugsnag.android.Logger
import com.bugsnag.android.Thread
import com.bugsnag.android.ThreadCollector
import com.bugsnag.android.TraceParser
import java.io.BufferedReader
import java.io.InputStreamReader

class SearchResultsContent(
    val arityIndex: Int,
    val state: Any?,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only arityIndex 2 does work; any other value goes straight to the final return and
        // leaves both arguments untouched.
        when (arityIndex) {
            2 -> {
                val event = p1 as Event
                val applicationExitInfo = p2 as ApplicationExitInfo
                // For kind 2, state must hold the logger and extra the collection of strings
                // handed to TraceParser.
                val logger = state as Logger
                try {
                    val traceInputStream = applicationExitInfo.traceInputStream
                    // When the exit info has no trace stream, the event keeps the threads it
                    // already had.
                    if (traceInputStream != null) {
                        traceInputStream.use { stream ->
                            val parser = TraceParser(logger, extra as Collection<String>)
                            val threads = ArrayList<Thread>()
                            val collector = ThreadCollector(threads, 0)
                            val reader = InputStreamReader(stream, Charsets.UTF_8)
                            // Each line is decoded as UTF-8 and goes through the handler, which
                            // collects parsed threads into the list; use closes the stream even if
                            // parsing throws.
                            BufferedReader(reader, 8192).forEachLine(TraceLineHandler(21, parser, collector))
                            // The event's threads are replaced only after the whole trace has been
                            // read, so a parse failure leaves them as they were.
                            event.threads.clear()
                            event.threads.addAll(threads)
                        }
                    }
                } catch (e: Exception) {
                    logger.w("could not parse trace file", e)
                }
                return Unit
            }
        }
        return Unit
    }
}
