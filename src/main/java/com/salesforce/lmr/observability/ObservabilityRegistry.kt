/*
 * Keeps a process-wide registry of instrumentation sessions keyed by identifier and tracks the
 * most recently registered or looked-up one. It also holds shared helpers for log limits,
 * sanitization, random IDs and schema names. The session methods are synchronized on the single
 * INSTANCE, which guards the plain HashMap, while currentSessionId is held in an atomic reference.
 */
package com.salesforce.lmr.observability

import com.google.protobuf.MessageLite
import com.salesforce.devsupport.InstrumentationProvider
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.Delegates

class ObservabilityRegistry private constructor() {

    private val instrumentedSessions = HashMap<String, InstrumentationSession>()

    // Identifier of the most recently registered or looked-up session
    internal var currentSessionId = AtomicReference("")

    /**
     * A successful lookup also makes identifier the current session; a miss leaves the current
     * session unchanged.
     */
    @Synchronized
    fun getSession(identifier: String): InstrumentedSession? =
        instrumentedSessions[identifier]?.also { currentSessionId.set(identifier) }


    /**
     * Registers a new instrumentation session under [identifier] and returns the session.  If a session already exists
     * under the identifier, the existing session is returned.
     */
    @Synchronized
    fun registerSession(
        identifier: String,
        instrumentationProvider: InstrumentationProvider
    ): InstrumentedSession {
        if (identifier.isEmpty()) throw Exception("Unable to register instrumentation session, identifier is empty.")

        // Set the ID
        currentSessionId.set(identifier)

        // Registering the same identifier twice returns the first session and ignores the new
        // provider.
        val existingSession = getSession(identifier)
        return existingSession ?: InstrumentationSession(
            identifier = identifier,
            instrumentationProvider = instrumentationProvider,
            appContext = instrumentationProvider.context,
        ).also { session ->
            instrumentedSessions[identifier] = session
        }
    }

    /**
     * Removes the [InstrumentedSession] associated with [identifier].
     */
    @Synchronized
    fun removeSession(identifier: String) {
        // Clear the current ID if it still refers to this session
        var current = currentSessionId.get()
        // Only clears the current ID when it still equals identifier; the compare-and-set retries
        // if the value changes between the read and the set.
        while (current == identifier &&
            !currentSessionId.compareAndSet(current, "")
        ) {
            current = currentSessionId.get()
        }

        instrumentedSessions.remove(identifier)
    }

    companion object {

        const val SDK_APP_NAME = "Lightning SDK"

        const val ROOT_ID_LENGTH = 32
        const val ID_LENGTH = 16
        val INSTANCE by lazy { ObservabilityRegistry() }

        /**
         * Assigning a negative value is vetoed, and the old value is kept.
         */
        var logQueueLimit: Int by Delegates.vetoable(2000) { _, _, newValue ->
            newValue >= 0
        }


        /**
         * Accepts only 0 through 100; for example, setting 150 leaves the limit unchanged.
         */
        var storedQueueLimit: Int by Delegates.vetoable(10) { _, _, newValue ->
            newValue >= 0 && newValue < 101
        }

        @Deprecated(
            "This flag is a temporary kill switch for the feature.  " +
                "The flag will be removed 244.",
        )
        var publishOnStorageLimitReached = true

        fun gdprSanitize(log: String): String {
            var sanitized = log
            // cut query params from instS3publishUrl
            val pattern1 = """(?<=v[0-9][0-9]\.[0-9]\/query\?)(.+)""".toRegex()
            val instS3publishUrl = pattern1.find(log)?.groups?.first()?.value
            instS3publishUrl?.let {
                // Do a base64NoPadding sha-256 hash, and replace
                val sha256 = MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.UTF_8))
                // Every match is replaced by the hash of the first match's text.
                sanitized = pattern1.replace(log, android.util.Base64.encodeToString(sha256, 11))
            }

            // Matches 005 followed by 15 letters or digits, an 18-character token.
            val schemaObj = "005[a-zA-Z0-9]{15}".toRegex()

            // replace all user Ids in schemaObj
            return schemaObj.replace(sanitized, "userId")
        }

        /**
         * A UUID without dashes has 32 hex characters, so any length above 32 still returns 32
         * characters; ROOT_ID_LENGTH takes the whole string.
         */
        fun getRandomId(length: Int = ID_LENGTH): String = UUID.randomUUID().toString().replace("-", "").take(length)

        /**
         * A null message, or a class without a canonical name, yields null; otherwise the package
         * prefix and a trailing Proto are stripped.
         */
        fun schemaNameOfMessage(message: MessageLite?): String? = message?.let { msg ->
            msg::class.java.canonicalName?.removePrefix("com.salesforce.instrumentation.uitelemetry.schema.")
                ?.removeSuffix("Proto")
        }
    }
}
