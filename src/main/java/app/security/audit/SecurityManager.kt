package app.security.audit

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.logging5.AppLogger
import app.results.ResultsStore
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.app.SecuritySdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import policy.EncryptionKeyManager
import providers.PackagedPolicyProvider
import scopes.BackgroundScope
import java.util.Locale
import java.util.UUID

/**
 * Security Manager
 * - Hands the app's provider implementations to the security core
 * - App Lifecycle observer
 */

class SecurityManager(
    val app: Application,
    policies: PackagedPolicyProvider
) : DefaultLifecycleObserver {

    companion object {
        /**
         * Must be assigned before anything calls ContextProvider or reads instance; this class
         * does not assign it itself.
         */
        lateinit var instance: SecurityManager

        /** Plugin implementations passed to the security core */
        val analyticsContext = AuditLogProvider()
        val networkProvider = NetworkClient()
        val sessionProviderImpl = SessionRegistry()
        val resultsSink = AnalyticsProviderImpl()
        val loggerProvider = AndroidLoggerProvider()
        /**
         * Inits collected here are handed to the security core when a SecurityManager is
         * constructed.
         */
        val pendingInits = arrayListOf<Class<*>>()

        init {
            // Runs once, when the companion is first touched, before any provider is used.
            InitRunner()
        }
    }

    /* ███  initialisation  ███████████████████████████████████████████ */
    init {
        /* lifecycle hook */
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        /* make application context available via static helper */
        AppLogger.application = app
        ResultsStore()

        /* the security core needs all of these providers */
        requireNotNull(sessionProviderImpl) { "IdentityProvider is missing" }
        requireNotNull(networkProvider) { "NetworkProvider is missing" }
        requireNotNull(analyticsContext) { "AuditProvider is missing" }
        AppLogger.sink = loggerProvider

        // The lock keeps the core's flags, application and encryption key set together before the
        // core starts.
        synchronized(SecurityAppObserver.Companion) {
            SecurityAppObserver.enabled = true
            SecurityAppObserver.appContext = app
            // The key is set up before the core is launched, so the core never starts without it.
            EncryptionKeyManager.instance.setupEncryptionKey()
            // Starts the security core with the providers, policies and pending inits
            BackgroundScope.launch {
                SecuritySdkInitializer(
                    pendingInits,
                    sessionProviderImpl,
                    networkProvider,
                    analyticsContext,
                    resultsSink,
                    policies
                ).run(this)
            }
        }
    }

    /* ███  lifecycle callbacks  ███████████████████████████████████████ */
    override fun onPause(owner: LifecycleOwner) {
        // A new uppercase id on every pause, so each foreground stretch gets its own session id.
        analyticsContext.sessionId =
            UUID.randomUUID().toString().uppercase(Locale.US)
    }
}
