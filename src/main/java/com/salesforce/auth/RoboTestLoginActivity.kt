package com.salesforce.auth

import android.accounts.AccountManager
import android.os.Bundle
import app.login.custom.CustomLoginActivity
import app.log.AppLogger
import com.salesforce.android.common.ui.LaserProgressBar
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.AnalyticsTracker
import com.salesforce.util.AppEventTracker
import com.salesforce.util.NetworkUtils
import analytics2.TrackerBase
import app.component.AppComponentHolder
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Login screen for test runs. It always shows the server picker and handles bad accounts without
 * reloading the login page.
 */
open class RoboTestLoginActivity : CustomLoginActivity() {
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var userProvider: UserProvider

    /** The web view helper that the login delegate builds for this screen; the token refresh finishes through it. */
    lateinit var loginRouter: RoboTestWebviewHelper

    /** The test account's credentials, read from the direct login event or test.properties. */
    lateinit var loginHelper: LoginCredentials

    /**
     * Returning false means the server picker is never skipped.
     */
    override fun shouldSkipServerPicker(): Boolean {
        return false
    }

    override fun onAccountAuthenticatorResult(authResult: Bundle?) {
        val authAccount = authResult!!.getString(AccountManager.KEY_ACCOUNT_NAME)
        val accountType = authResult.getString(AccountManager.KEY_ACCOUNT_TYPE)
        if (authAccount != null && accountType != null) {
            val am = AccountManager.get(applicationContext)
            for (account in am.getAccountsByType(accountType)) {
                if (authAccount.equals(account.name)) {
                    val userId = am.getUserData(account, "userId")
                    // Unlike the main login screen, this does not reload the page or check the
                    // network, so the screen stays as it is after the toast.
                    if (userId == null) {
                        AppLogger.logWarning("Account found without user data. Removing account and redirecting back to login screen.")
                        am.removeAccount(account, null, null)
                        NetworkUtils.showToast(this, getString(R.string.robo_test_login_text, ""), 0, false)
                        return
                    }
                }
            }
        }

        AnalyticsTracker.logLoggedIn(applicationContext)
        // Create a new session if none exists yet
        if (AppEventTracker.session == null) {
            AppEventTracker.session = TrackerBase()
        }
        this.authResult = authResult
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponentHolder.component().inject(this)
        // Set before super.onCreate, so the base class finds the delegate in place.
        val delegate = LoginDelegateImpl(this, 2)
        this.delegate = delegate
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        LaserProgressBar.setLaserVisibility(this, false)
    }

    companion object {
        /**
         * Volatile so that a write from one thread, such as a test thread, is seen on the UI
         * thread.
         */
        @JvmField
        @Volatile
        var useWebServerAuthentication = false

        /** Set once a token refresh failed, so the page load no longer retries the test account. */
        @JvmField
        @Volatile
        var testMode = false
    }
}
