/*
 * Extends the V8 runtime with typed accessors for services stored in its data slots under string
 * keys, and with helpers that run work in a coroutine scope built from the stored dispatcher and
 * priority job manager. Each executeXScriptSafe call passes its script through runScript, which
 * registers the source under a URI and then executes it. Failures go through doAndReport or
 * doWithResultAndReport, which log to the console and let the installed exception handler decide
 * whether to swallow them. The non-null accessors use a hard cast, so a missing or mistyped entry
 * throws when read.
 */
package com.salesforce.j2v8inspector.extensions

import coroutines.CoroutineLauncher

import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.salesforce.prioritycoroutine.PriorityJobManager
import com.salesforce.prioritycoroutine.PriorityLevel
import com.salesforce.prioritycoroutine.async
import com.salesforce.prioritycoroutine.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import java.security.MessageDigest
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val V8.console: ConsoleExtension
    get() = this.getData("console") as ConsoleExtension

/**
 * Unlike scriptSourceManager's safe cast, a missing entry gives null here but an entry of another
 * type throws.
 */
val V8.referenceTracker: ReferenceTracker?
    get() = this.getData("reference_tracker") as ReferenceTracker?

val V8.coDispatcher: CoroutineDispatcher
    get() = this.getData("default_dispatcher") as CoroutineDispatcher

val V8.executor: ScheduledExecutorService
    get() = this.getData("default_executor") as ScheduledExecutorService

/**
 * Both the dispatcher and the priority job manager must be stored before any doWork call, since
 * reading either key throws otherwise.
 */
val V8.coroutineContext: CoroutineContext
    get() = this.coDispatcher + this.priorityJobManager

val V8.priorityJobManager: PriorityJobManager
    get() = this.getData("priority_job_manager") as PriorityJobManager

var V8.exceptionHandler: V8Builder.V8ExceptionHandler?
    get() = this.getData("exception_handler") as? V8Builder.V8ExceptionHandler
    set(value) { this.setData("exception_handler", value) }

val V8.scriptSourceManager: ScriptSourceManager?
    get() = this.getData("script_map") as? ScriptSourceManager

val V8.timeOutInterval: TimeoutInterval
    get() = this.getData("timeout_interval") as TimeoutInterval

fun V8.isOnV8LockerThread(): Boolean {
    return Thread.currentThread() == this.locker.thread
}

@JvmOverloads
fun V8.doWork(priority: PriorityLevel = PriorityLevel.NORMAL, work: () -> Unit) {
    // Each call builds a fresh scope, launches the work at the given priority and returns without
    // waiting for it.
    CoroutineScope(this.coroutineContext).launch(priority = priority) { work() }
}

@JvmOverloads
fun <R> V8.doWorkWithResult(priority: PriorityLevel = PriorityLevel.NORMAL, work: () -> R) =
    if (this.isOnV8LockerThread()) {
        work()
    } else {
        CoroutineLauncher.runBlocking(EmptyCoroutineContext) {
            doWorkWithDeferredResult<R>(priority, work).await()
        }
    }

/**
 * Only Exception is caught, so Errors pass straight through without being logged.
 */
fun doAndReport(v8: V8, work: () -> Unit) {
    try {
        work()
    } catch (e: Exception) {
        if (!v8.onException(e)) {
            throw e
        }
    }
}

/**
 * A null result can mean either that the work returned null or that the handler swallowed an
 * exception.
 */
fun <R> doWithResultAndReport(v8: V8, work: () -> R): R? {
    return try {
        work()
    } catch (e: Exception) {
        if (!v8.onException(e)) {
            throw e
        } else {
            null
        }
    }
}

fun <R> V8.doWorkWithDeferredResult(priority: PriorityLevel = PriorityLevel.NORMAL, work: () -> R): Deferred<R> =
    CoroutineScope(this.coroutineContext).async(priority = priority) {
        work()
    }

private fun V8.onException(e: Exception): Boolean {
    console.error("""
            ${e.message}
            ${e.stackTrace.joinToString("\n")}       
        """.trimIndent())
    // With no handler installed this returns false, so the caller rethrows.
    return exceptionHandler?.onV8Exception(e) ?: false
}

/**
 * Any Releasable result is released here, so this call yields nothing and the caller never has to
 * free the returned object.
 */
fun V8.executeScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) {
    (doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeScript) } as? Releasable)?.release()
}

fun V8.executeArrayScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeArrayScript) }

fun V8.executeBooleanScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeBooleanScript) }

fun V8.executeVoidScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doAndReport(this) { runScript(this, script, uri, lineNumber, this::executeVoidScript) }

fun V8.executeDoubleScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeDoubleScript) }

fun V8.executeIntegerScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeIntegerScript) }

fun V8.executeObjectScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeObjectScript) }

fun V8.executeStringScriptSafe(script: String, uri: String? = null, lineNumber: Int = 0) =
        doWithResultAndReport(this) { runScript(this, script, uri, lineNumber, this::executeStringScript) }

private fun <R> runScript(v8: V8, script: String, uri: String? = null, lineNumber: Int = 0, action: (String, String, Int) -> R): R {
    // Without an explicit uri, use the script's sourceURL directive, else its hash
    val sourceUri = uri ?: getSourceFromScript(script) ?: script.sha256
    // The source is registered before execution, so the manager holds it even when the script
    // throws.
    v8.scriptSourceManager?.addScriptSource(sourceUri, script)
    return action(script, sourceUri, lineNumber)
}

const val SOURCE_URL_DIRECTIVE = "//# sourceURL="

val String.sha256: String
    get() {
        val bytes = this.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each byte becomes two uppercase hex digits, for 64 characters in all; for example the
        // byte -1 formats as "FF".
        return digest.fold("", { str, it -> str + "%02X".format(it) })
    }

private fun getSourceFromScript(script: String): String? {
    // Only the first occurrence counts, and away from offset 0 the whole remaining text is kept:
    // "a()\n//# sourceURL=foo.js" yields "foo.js", but any lines after the directive would be
    // included too.
    val pos = script.indexOf(SOURCE_URL_DIRECTIVE)
    return when (pos) {
        -1 -> null
        // At offset 0 the URL runs only to the first newline, or to the end when there is no
        // newline.
        0 -> script.substring(SOURCE_URL_DIRECTIVE.length).substringBefore("\n").trim()
        else -> script.substring(pos + SOURCE_URL_DIRECTIVE.length).trim()
    }
}
