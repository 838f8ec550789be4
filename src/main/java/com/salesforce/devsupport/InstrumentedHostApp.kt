/*
 * Wraps a HostApp so every member delegates to it except the V8 debugging flag and sendRequest,
 * which traces each HTTP call. sendRequest opens an instrumentation activity and adds its tracing
 * headers to a copy of the request. It records the sanitized URL, query length, method, status and
 * response size, and stops the activity in a finally block, so a failed call is still recorded.
 */
package com.salesforce.devsupport

import android.content.pm.ApplicationInfo
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`HttpProto$Http`
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import instrumentation.support.ErrorLogger

class InstrumentedHostApp(
    private val hostApp: HostApp,
    instrumentedSession: InstrumentedSession
) : HostApp by hostApp {
    // An unset value falls back to whether the app is built as debuggable.
    override val enableV8Debugging: Boolean
        get() = hostApp.enableV8Debugging == true ||
            (hostApp.enableV8Debugging == null && (context.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

    /**
     * The instrumentation is named after this class's simple name, so every activity it starts is
     * grouped under that name.
     */
    val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(InstrumentedHostApp::class.java.simpleName)

    override suspend fun sendRequest(request: okhttp3.Request, context: InstrumentationContext?): okhttp3.Response {
        val op = instrumentation.startActivity("Http", context)
        // OkHttp requests are immutable, so the tracing headers go onto a builder copy; the
        // caller's request is left unchanged.
        val requestBuilder = request.newBuilder()
        op.getTracingHeaders().forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        val httpBuilder = `HttpProto$Http`.newBuilder()
        request.url.also {
            httpBuilder.url = ObservabilityRegistry.gdprSanitize(it.toString())
            // A URL with no query records a length of zero.
            httpBuilder.querystringLength = it.query?.length ?: 0
        }
        httpBuilder.method = request.method
        try {
            return hostApp.sendRequest(requestBuilder.build(), context).also {
                httpBuilder.statusCode = it.code
                // A missing body records zero; OkHttp reports -1 when the length is unknown.
                httpBuilder.respSize = it.body?.contentLength() ?: 0L
            }
        } catch (e: Throwable) {
            // Throwables that are not Errors are wrapped in a new Error for logging, while the
            // original exception is rethrown.
            ErrorLogger.error(op, e as? Error ?: Error(e))
            throw e
        } finally {
            op.stop(httpBuilder.build())
        }
    }
}
