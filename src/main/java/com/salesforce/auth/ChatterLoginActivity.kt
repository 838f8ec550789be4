/*
 * Extends the shared custom login screen with this app's dependency injection, branding,
 * connectivity toasts and server picker handling. onCreate injects the fields and installs a
 * LoginDelegateImpl before the superclass runs, then loads the login page and, when the account
 * manager reports authenticated users, opens the server picker once. serverPickerProcessed
 * survives recreation through the instance state, so the picker is not reopened automatically.
 * onActivityResult hands file chooser results to filePathCallback. onAccountAuthenticatorResult
 * removes a matching account that has no userId and reloads the page; otherwise it records the
 * login and keeps the result.
 */
package com.salesforce.auth

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.component.AppComponentHolder
import app.log.AppLogger
import app.log.BuildType
import app.log.InsetsHelper
import app.branding3.BrandingHelper
import app.login.custom.CustomLoginActivity
import analytics2.TrackerBase
import com.salesforce.android.common.ui.LaserProgressBar
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.ChatterApp
import com.salesforce.util.AnalyticsTracker
import com.salesforce.util.AppEventTracker
import com.salesforce.util.BuildInfo
import com.salesforce.util.NetworkUtils
import feedback2.FeedbackPrompt
import feedback2.SuccessConditions
import javax.inject.Inject

open class ChatterLoginActivity : CustomLoginActivity() {
    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var brandingProvider: BrandingProvider

    @Inject
    lateinit var buildConfig: BuildType

    /**
     * Used by onClearCookiesClick to reload the page; being lateinit, reading it before it is
     * assigned throws.
     */
    lateinit var loginView: LoginWebviewHelper
    /**
     * Receives the chosen URIs for request code 0; a cancelled or failed pick sends it null and
     * clears it, while a successful pick leaves it set.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri?>>? = null
    /**
     * True once the server picker has been opened by this activity; saved under
     * "serverpicker-processed" and read back in onCreate.
     */
    @JvmField
    var serverPickerProcessed = false

    /**
     * Only the back key is handled; any other key code returns false without reaching the
     * superclass. When no authenticated users exist, chatterApp.postLoginEvent() runs before the
     * superclass handles the key.
     */
    override fun handleBackKey(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SelbeDexAbstractSDKManager.getInstance().getUserAccountManager()
                    .authenticatedUsers == null
            ) {
                chatterApp.postLoginEvent()
            }

            return super.handleBackKey(keyCode)
        }

        return false
    }

    /**
     * authResult must not be null, or the !! throws. Among the accounts of the result's type, the
     * one named in the result is checked. If it has no "userId" user data, it is removed, a toast
     * is shown, a second toast appears when offline, and the page reloads. The method then returns
     * before authResult is stored.
     */
    override fun onAccountAuthenticatorResult(authResult: Bundle?) {
        val authAccount = authResult!!.getString(AccountManager.KEY_ACCOUNT_NAME)
        val accountType = authResult.getString(AccountManager.KEY_ACCOUNT_TYPE)
        if (authAccount != null && accountType != null) {
            val am = AccountManager.get(applicationContext)
            for (account in am.getAccountsByType(accountType)) {
                if (authAccount.equals(account.name)) {
                    val userId = am.getUserData(account, "userId")
                    if (userId == null) {
                        AppLogger.logWarning("Account found without user data. Removing account and redirecting back to login screen.")
                        am.removeAccount(account, null, null)
                        NetworkUtils.showToast(this, getString(R.string.robo_test_login_text, ""), 0, false)

                        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        if (!NetworkUtils.isConnected(cm)) {
                            NetworkUtils.showToast(this, getText(R.string.chatter_login_text), 0, false)
                        }

                        loadLoginPage()

                        return
                    }
                }
            }
        }

        // Reached when the result lacks a name or type, when no account matches, or when the match
        // has a userId. A tracker session is created only if none exists yet.
        AnalyticsTracker.logLoggedIn(applicationContext)
        // Create a new session if none exists yet
        if (AppEventTracker.session == null) {
            AppEventTracker.session = TrackerBase()
        }
        this.authResult = authResult
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            var uri: Uri? = null
            if (intent != null) {
                uri = intent.data
            }

            // Starts with the single URI from intent.data, which may be null. When parseResult
            // returns an array, that array is used instead.
            var results: Array<Uri?> = arrayOf(uri)
            val parsedResults: Array<Uri?>? = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)

            if (parsedResults != null) {
                results = parsedResults
            }

            if (filePathCallback != null) {
                // notify our filePathCallback that the file location has been selected/modified
                filePathCallback?.onReceiveValue(results)
            }
        } else if (requestCode == 0) {
            // Any result other than OK for request 0 reports that nothing was picked and drops the
            // callback.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            // An OK result for request 20 opens the server picker and marks it processed, so a
            // recreated activity won't open it again from onCreate.
            onPickServerClick(null)
            serverPickerProcessed = true
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onClearCookiesClick(v: View?) {
        // removeAllCookies completes asynchronously, so the reload runs in its callback and the
        // page is fetched after the cookies are gone.
        CookieManager.getInstance().removeAllCookies { loginView.reload() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the branding calls below read brandingProvider. The
        // delegate is assigned before super.onCreate runs.
        AppComponentHolder.component().inject(this)

        BrandingHelper.populateBrandingForIntent(brandingProvider, intent)
        BrandingHelper.disableDarkModeForBranding(this)
        val delegate = LoginDelegateImpl(this, 1)
        this.delegate = delegate

        super.onCreate(savedInstanceState)

        InsetsHelper.applyInsets(findViewById<ViewGroup>(R.id.spinner_frame))

        // equals is case-sensitive, so FLAG_SECURE is cleared only for the exact names "debug",
        // "internal" and "automation". Every other build type keeps the window's flags as they
        // are.
        if (BuildInfo.getBuildType(buildConfig.context).equals("debug") || BuildInfo.getBuildType(buildConfig.context).equals("internal") || BuildInfo.getBuildType(buildConfig.context).equals("automation")) {
            // Allow screenshots in debug, internal and automation builds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Update the ActionBar to allow for Custom branding.
        BrandingHelper.applyActionBarBranding(this)

        // The !! throws if this activity has no support action bar.
        val ab = supportActionBar!!
        ab.setDisplayShowTitleEnabled(false)
        ab.setDisplayShowHomeEnabled(false)
        ab.show()

        // Send launch activity event.
        AppEventTracker.sendLaunchEvent()

        // Check for Internet
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkConnected = NetworkUtils.isConnected(cm)
        // Being offline only adds a toast; the login page is still loaded.
        if (!isNetworkConnected) {
            NetworkUtils.showToast(this, getText(R.string.chatter_login_text), 0, false)
        }
        loadLoginPage()

        if (savedInstanceState != null) {
            serverPickerProcessed = savedInstanceState.getBoolean("serverpicker-processed")
        }

        // When the account manager reports authenticated users, the picker opens at most once per
        // activity instance, because the restored flag prevents a repeat after rotation.
        if (SelbeDexAbstractSDKManager.getInstance().getUserAccountManager()
                .authenticatedUsers != null && !serverPickerProcessed) {
            onPickServerClick(null)
            serverPickerProcessed = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Repeats the action bar settings from onCreate after the superclass builds the menu, and
        // returns the superclass's result unchanged.
        val result = super.onCreateOptionsMenu(menu)
        val actionBar = supportActionBar
        actionBar!!.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowHomeEnabled(false)
        actionBar.show()

        return result
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // F6 completes all success conditions and F7 resets their progress; the result of
        // FeedbackPrompt.getInstance() is not used. Every key, including these two, is still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_F6) {
            AppLogger.logDebug("Suppressing all success conditions.")
            FeedbackPrompt.getInstance()
            SuccessConditions.completeAll(this)
            return super.onKeyDown(keyCode, event)
        }

        if (keyCode == KeyEvent.KEYCODE_F7) {
            AppLogger.logDebug("Enabling and resetting all success conditions.")
            FeedbackPrompt.getInstance()
            SuccessConditions.resetProgress(this)
            return super.onKeyDown(keyCode, event)
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPickServerClick(v: View?) {
        val i = Intent(this, ChatterServerPickerActivity::class.java)
        // The picker's result returns with request code 10, which onActivityResult passes to the
        // superclass branch.
        startActivityForResult(i, 10)
    }

    override fun onResume() {
        super.onResume()
        // Hides the laser progress bar on every resume.
        LaserProgressBar.setLaserVisibility(this, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or the flag is lost when the activity is
        // recreated.
        outState.putBoolean("serverpicker-processed", serverPickerProcessed)
    }

    companion object {
        /**
         * Remembers whether the login screen offers signing up; the landing screen turns it off
         * once a user has signed in.
         */
        @JvmStatic
        fun setShowSignups(context: Context, show: Boolean) {
            // apply writes asynchronously to the private preferences file "ChatterLoginActivity"
            // under "show_signups".
            context.getSharedPreferences("ChatterLoginActivity", Context.MODE_PRIVATE).edit()
                .putBoolean("show_signups", show).apply()
        }
    }
    }
