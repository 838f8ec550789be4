/*
 * Holds shared logging state: each method prefixes the message with tag, passes it to a_2.c and
 * queues it for the log file. Loading the object registers a LogcatTree with a_2. Debug and
 * verbose output depend on verbose, while info, warning and error always go out, the last two with
 * a stack trace.
 */
package app.logging4

import util.StringUtils
import qq.a_2
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Pattern

object SfdcLogger {
    @JvmField
    var verbose : Boolean = false
    @JvmField
    var logFile: File? = null
    lateinit var logDir: File
    @JvmField
    val idPattern: Pattern = Pattern.compile("(005[a-zA-Z0-9]{2}0[a-zA-Z0-9]{4})([a-zA-Z0-9]{5})")
    @JvmField
    var tag : String
    lateinit var logFileName: String

    init {
        val tree: a_2.b_2 = LogcatTree()
        if (tree === a_2.c) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = a_2.a
        // The list is changed and copied into a_2.b under the list's lock, so the array matches
        // the list after the add.
        synchronized(trees) {
            trees.add(tree)
            a_2.b = trees.toArray(arrayOfNulls<a_2.b_2>(trees.size))
        }
        tag = "applog"
    }
    @JvmStatic
    fun logInfo(message : String) : Unit {
        val body = StringUtils.concat(tag, " : ", message)
        a_2.c.b(body)
        writeToFile(body)
        return
    }

    fun logError(message : String, exception : Throwable) : Unit {
        val body = StringUtils.concat(tag, " : ", message)
        a_2.c.c(exception, body)
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception.printStackTrace(pw)
        writeToFile(body + " \n" + sw.toString())
        return
    }

    fun logDebugIfVerbose(message : String) : Unit {
        val body = StringUtils.concat(tag, " : ", message)
        if (verbose) {
            a_2.c.d(body)
            writeToFile(body)
        }
        return
    }

    /**
     * Runs [block] and returns its result; when verbose, also logs [message] with the time the
     * block took.
     */
    fun <T> logTimeIfVerbose(message : String, block : () -> T) : T {
        val start = System.currentTimeMillis()
        // The block is timed even when verbose is off.
        val result = block()
        logVerbose(message + " took " + (System.currentTimeMillis() - start) + " ms")
        return result
    }

    public fun writeToFile(text : String?) : Unit {
        if (text == null || text.isEmpty()) {
            return
        }
        // Writes run on RxJava's single-thread scheduler, so lines are appended in call order, and
        // onErrorComplete swallows any failure, including unset lateinit paths or I/O errors.
        io.reactivex.Completable.fromAction(LogFileWriter(text, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.single()).onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue()).subscribe()
    }

    public fun setVerbose(e: Boolean) : Unit {
        // Logged before the flag changes, so the switch is recorded either way.
        logInfo("Logging verbose: " + e)
        verbose = e
    }

    public fun logVerbose(message : String) : Unit {
        val body = StringUtils.concat(tag, " : ", message)
        if (verbose) {
            a_2.c.h(body)
            writeToFile(body)
        }
    }

    public fun logWarning(message : String, exception : Throwable) : Unit {
        val body = StringUtils.concat(tag, " : ", message)
        a_2.c.i(exception, body)
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        exception.printStackTrace(pw)
        writeToFile(body + " \n" + sw.toString())
    }
}
