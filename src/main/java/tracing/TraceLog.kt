package tracing

import android.os.Trace

/**
 * Names and marks trace sections for the platform's system trace.
 */
object TraceLog {

    /** Longest section name the platform's trace accepts. */
    private const val MAX_SECTION_NAME_LENGTH = 127

    /** [name], cut to the length the platform's trace accepts. */
    @JvmStatic
    fun sectionName(name: String): String =
        if (name.length <= MAX_SECTION_NAME_LENGTH) name else name.substring(0, MAX_SECTION_NAME_LENGTH)

    /** Starts the asynchronous section [name]; [cookie] tells overlapping sections of one name apart. */
    @JvmStatic
    fun begin(cookie: Int, name: String) {
        Trace.beginAsyncSection(sectionName(name), cookie)
    }

    /** Ends the asynchronous section that [begin] started with the same [cookie] and [name]. */
    @JvmStatic
    fun end(cookie: Int, name: String) {
        Trace.endAsyncSection(sectionName(name), cookie)
    }
}
