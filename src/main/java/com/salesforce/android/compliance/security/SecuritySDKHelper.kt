package com.salesforce.android.compliance.security

import android.app.Application
import android.webkit.WebResourceResponse
import androidx.annotation.VisibleForTesting
import app.feedback.ToastEvent
import app.feedback.ToastFlavor
import app.logging.LogLevel
import app.logging.LoggerFactory
import app.security.audit.AccountSession
import app.security.audit.SecurityEnforcer
import app.security.holder.ResultsHolder
import app.session.policy.SessionPolicyState
import app.text2.StringHelper
import app.userauth.UserAccountData
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.ui.ScreenLockActivity
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.security.bridge.enums.LogoutReason
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.BuildPolicies
import io.reactivex.Maybe
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.launch
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import policy.EncryptionKeyManager
import scheduling.AppSchedulers
import scopes.IoDispatcher

/**
 * The private constructor means instances come only through getInstance, which keeps a single
 * shared helper.
 */
class SecuritySDKHelper private constructor(private val application: Application) {

    companion object {
        private var instance: SecuritySDKHelper? = null
        private val LOGGER = LoggerFactory.getLogger(SecuritySDKHelper::class.java)

        @JvmStatic
        fun getInstance(): SecuritySDKHelper {
            // The null check and assignment are not synchronized, so two threads calling this at
            // the same moment could each build an instance.
            if (instance == null) {
                instance = SecuritySDKHelper(SalesforceSDKManager.d().b as Application)
            }
            return instance!!
        }

        @JvmStatic
        fun runWithResults(postSessionCheck: () -> Unit) {
            // The results collector is launched before the post action so the action runs after it
            // is set up.
            SecurityAppObserver.launchResultsCollector(ResultsHolder)

            try {
                // Runs the post action asynchronously once the results collector is set
                IoDispatcher.scope.launch {
                    postSessionCheck()
                }
            } catch (e: Exception) {
                // If launching on the IO scope throws, the action runs synchronously on the
                // calling thread instead.
                postSessionCheck()
            }

        }
    }

    internal fun applySessionFromProvider(provider: UserProvider, user: UserAccountData?) {
        val account = provider.toSDKUserAccount(user)
        setSessionAccount(account)
    }

    /**
     * Queries the Security SDK to get the policy uri scheme.
     */
    fun getBrowserUriScheme(): String {
        synchronized(PolicyHelper::class.java) {
            val state = SessionPolicyState.forSession(SecurityAppObserver.currentSessionPolicyManager())
            val result = EncryptionKeyManager.policyResult(state.session, "mobile.security.browser_uri_scheme")
            // When the policy is absent this returns an empty string rather than null, so callers
            // must treat empty as "no scheme".
            return if (result == null) "" else result.actual
        }
    }

    /**
     * Queries the Security SDK to get the critical value.
     */
    fun getSecurityConfigValue(): String {
        return PolicyHelper.uriScheme ?: ""
    }

    fun getCertificatePinner(): CertificatePinner {
        synchronized(PolicyHelper::class.java) {
            // The inner lock is the same monitor as the outer one and is reentrant, so nesting it
            // does not deadlock.
            val certs = synchronized(PolicyHelper::class.java) {
                EncryptionKeyManager.certPinStore.sessionCerts(SecurityAppObserver.getPolicyManager())
            }
            val pinner = CertificatePinner.Builder()
            for (cert in certs) {
                // Each cert entry adds every one of its hashes as an accepted pin for that domain.
                // An empty list yields a pinner with no pins.
                pinner.add(cert.domain, *cert.hash.toTypedArray())
            }
            return pinner.build()
        }
    }

    /** The session's certificate pinner, in the form SecureNetwork calls. */
    fun authenticationCertificatePinner(): CertificatePinner = getCertificatePinner()

    /**
     * @return boolean policy setting if the device calendar should be blocked
     */
    fun isCalendarBlocked(): Boolean {
        synchronized(PolicyHelper::class.java) {
            return SessionPolicyState.forSession(SecurityAppObserver.currentSessionPolicyManager())
                .isPolicyEnabled("mobile.security.block_calendar")
        }
    }

    /**
     * @return boolean policy setting if the device contacts should be blocked
     */
    fun isContactsBlocked(): Boolean {
        synchronized(PolicyHelper::class.java) {
            return SessionPolicyState.forSession(SecurityAppObserver.currentSessionPolicyManager())
                .isPolicyEnabled("mobile.security.block_contacts")
        }
    }

    @VisibleForTesting
    fun createHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    fun whitelistActivities(vararg activities: Class<*>) {
        val policies = BuildPolicies()
        // The enforcer is created only once. Later calls reuse the first instance and its
        // policies, and the new BuildPolicies is dropped.
        if (SecurityEnforcer.instance == null) {
            SecurityEnforcer.instance = SecurityEnforcer(application, policies)
        }
        // The screen lock activity is always whitelisted
        val whitelist = SecurityEnforcer.whitelist
        whitelist.addAll(mutableListOf(ScreenLockActivity::class.java))
        // The whitelist is only added to, never cleared, so repeated calls accumulate entries.
        whitelist.addAll(activities)
    }

    fun hasAuthServerPins(): Boolean {
        val certs = synchronized(PolicyHelper::class.java) {
            EncryptionKeyManager.certPinStore.sessionCerts(SecurityAppObserver.getPolicyManager())
        }
        // True only when the current session has at least one pinned cert. This decides whether
        // validateAuthServerPins makes any request.
        return !certs.isEmpty()
    }

    /**
     * @param reason Why the session is logged out.
     */
    fun logoutWithReason(reason: LogoutReason) {
        val session = SecurityAppObserver.sessionProvider.session()
        SecurityAppObserver.logoutSession(session, reason)
    }

    /**
     * Marks the call that should be audited in the auditor.
     * @param criticalValue A phone number to be used in the Auditor.
     */
    fun markCallAudit(criticalValue: String?) {
        val auditProvider = SecurityAppObserver.auditProvider ?: return
        // Blank or null values are passed on as an empty string, so the auditor always receives a
        // non-null value.
        if (StringHelper.isBlank(criticalValue)) {
            auditProvider.markCallAudit("")
        } else {
            auditProvider.markCallAudit(criticalValue!!)
        }
    }

    /**
     * Marks the email that should be audited in the auditor.
     * @param criticalValue A email of a recipient to be used in the Auditor.
     */
    fun markEmailAudit(criticalValue: String?) {
        val auditProvider = SecurityAppObserver.auditProvider ?: return
        if (StringHelper.isBlank(criticalValue)) {
            auditProvider.markEmailAudit("")
        } else {
            auditProvider.markEmailAudit(criticalValue!!)
        }
    }

    /**
     * Marks the text message that should be audited in the auditor.
     */
    fun markTextAudit(criticalValue: String?) {
        val auditProvider = SecurityAppObserver.auditProvider ?: return
        if (StringHelper.isBlank(criticalValue)) {
            auditProvider.markTextAudit("")
        } else {
            auditProvider.markTextAudit(criticalValue!!)
        }
    }


    /**
     * Set consumer callback.
     * This callback allows setting a callback to be triggered when the policy evaluation result is FAIL.
     * @param consume Receives the name of the failure reason.
     */
    fun setCriticalAction(consume: (value: String) -> Unit) {
        // Only the failure reason's name reaches the consumer. The second callback argument is
        // ignored.
        PolicyHelper.resultCallback = { reason, _ -> consume(reason.name) }
    }

    /**
     * Set critical value for use within consumer callback.
     * @param value
     */
    fun setCriticalValue(value: String) {
        PolicyHelper.criticalValue = value
    }


    /**
     * @param account The User Account that will be used for policy evaluation.
     * If null and there is no current user, the global session is used for setting the session.
     */
    fun setSessionAccount(account: UserAccount?) {
        // A non-null account always wins. With null, the session changes only when there is no
        // current user; otherwise the existing session is left as it is.
        if (account != null) {
            SecurityAppObserver.sessionProvider.setSessionFrom(AccountSession(account))
        } else if (SalesforceSDKManager.d().n().f() == null) {
            //  No current user account: fall back to the global session
            SecurityAppObserver.sessionProvider.setSessionFrom(SecurityAppObserver.sessionProvider.globalSession)
        }
    }

    fun onUserProvided(provider: UserProvider) {
    }

    /**
     * Runs the current session's checks once the app is unlocked, as a resume of the app does
     * (the biometric gate opens when its policy has a result).
     */
    fun checkSecurity() {
        SecurityAppObserver.instance.onAppResumed()
    }

    fun validateUserSession(provider: UserProvider, user: UserAccountData?) {
        // The session update runs on the background scheduler, so the session may not be set yet
        // when this method returns.
        Maybe.fromAction<Any> { applySessionFromProvider(provider, user) }
            .subscribeOn(AppSchedulers.background)
            .subscribe()
    }

    fun postErrorMessage(bus: EventBus, message: String) {
        // The toast is dismissible and uses the error style.
        bus.post(
            ToastEvent.builder().apply {
                this.message = message
                flavor = ToastFlavor.ERROR
                dismissible = true
            }.build()
        )
    }

    /**
     * Check if auth server has pins and validate if a request to the server returns successful status code
     * @param url
     * @return Null if auth server does not have pins or if certificate pin validation succeeded. NonNull if cert pin validation failed.
     */
    fun validateAuthServerPins(url: String): WebResourceResponse? {
        var certPinErrorResponse: WebResourceResponse? = null
        // Without pins no network call is made and the method returns null.
        if (hasAuthServerPins()) {
            LOGGER.log(LogLevel.WARNING, "Auth server pins exist, validating pins.")
            val clientBuilder = createHttpClientBuilder()
            val pinner = getCertificatePinner()
            val request = Request.Builder()
                .url(url)
                .method("OPTIONS", null)
                .build()
            var response: Response? = null
            try {
                val client = clientBuilder.certificatePinner(pinner).build()
                // execute() blocks, so this must not be called on the main thread.
                response = client.newCall(request).execute()
            } catch (e: SSLPeerUnverifiedException) {
                LOGGER.log(LogLevel.ERROR, "Auth server pins verification failed")
                val webMessage = e.localizedMessage
                // The pin failure message becomes a plain-text body that a WebView can show in
                // place of the page.
                certPinErrorResponse = WebResourceResponse("text/plain", "UTF-8",
                    ByteArrayInputStream(webMessage.toByteArray()))
            } catch (e: IOException) {
                LOGGER.log(LogLevel.WARNING, "IO Exception in request call when validating auth server pins")
                // There was a transient error processing the request.
            }
            // A non-success status is only logged. Pins passed, so no error response is returned.
            if (response != null && !response.isSuccessful) {
                LOGGER.log(LogLevel.WARNING, "Auth server pins validation request is unsuccessful")
            }
            response?.close()
        }
        return certPinErrorResponse
    }

    fun clearResults() {
        // This re-launches the results collector, the same call made at the start of
        // runWithResults.
        SecurityAppObserver.launchResultsCollector(ResultsHolder)
    }

}
