/*
 * Shows the list of security policy results in a screen that blocks screenshots and rejects a
 * layout that is missing any required view. onCreate inflates the layout, checks its children,
 * binds it and then runs setup. setup cancels the shared coroutine scope, creates the data loader
 * over the policy list, and styles the back icon and the header and footer views. onNewIntent
 * reruns setup, and onResume pushes fresh results from the policy manager into that loader, so
 * setup must have run first. The logout dialog either just closes or logs the session out and
 * closes the screen.
 */
package com.salesforce.security.core.ui

import dialogs.AlertDialogBuilder
import coroutines.CoroutineLauncher
import dialogs.AlertDialogLogoutBinding
import headers.PolicyFooterBinding as FooterBinding
import headers.LayoutBinding
import headers.ActivitySecurityPolicyBinding as BottomTab
import logging.logDebug
import policy.EncryptionKeyManager
import scopes.ScopeHolder
import app.text.IconRenderer
import app.text.IconSpec
import app.text.SecurityUtils
import views.ViewFinder
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.salesforce.security.bridge.enums.LogoutReason
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.ui.customization.UICustomizationManager
import com.salesforce.security.core.ui.data.PolicyActivityDataLoader
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Default PolicyActivity with policy data loader.
 */
public class PolicyActivity : AppCompatActivity() {

    /**
     * Created anew in every setup call; onResume reads it, so it works only after onCreate has
     * finished setup, otherwise the lateinit access throws.
     */
    private lateinit var loader: PolicyActivityDataLoader

    /**
     * Each view here is resolved on first access, which happens in setup after setContentView, so
     * the lookup finds the inflated layout.
     */
    private val back by lazy { findViewById<AppCompatImageView>(R.id.back) }
    private val swipe by lazy { findViewById<SwipeRefreshLayout>(R.id.security_swipe_refresh) }
    private val policyList by lazy { findViewById<SecurityRecyclerView>(R.id.security_policy_list) }

    /**
     * Assigned only once both required children are found in onCreate; setupUiCustomizationProps
     * reads its root.
     */
    private lateinit var binding: BottomTab

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // flag secure
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        val inflater = layoutInflater
        // Inflated with no parent, so the cast below to LinearLayout depends on the layout's root
        // element being one.
        val view: View = inflater.inflate(R.layout.activity_security_policy, null, false)

        // make sure the required child views are present before binding
        var missingId = R.id.security_swipe_refresh
        // missingId always holds the id being checked next, so the exception names the first
        // absent view; for example, a layout with the swipe view but no policy list reports
        // security_policy_list.
        if (ViewFinder.findChildViewById<SwipeRefreshLayout>(R.id.security_swipe_refresh, view) != null) {
            missingId = R.id.security_policy_list
            if (ViewFinder.findChildViewById<SecurityRecyclerView>(R.id.security_policy_list, view) != null) {
                val layout = view as LinearLayout
                binding = BottomTab(layout)
                setContentView(layout)

                // setup runs only after the content view is set, since it touches the lazy views
                // and the binding.
                setup()
                return
            }
        }
        // Reached when either check fails; getResourceName turns the integer id into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent rebuilds the loader and UI state without recreating the activity; the new
        // intent is not stored with setIntent.
        setup()
    }

    override fun onResume() {
        super.onResume()

        // Reads the current results each time the screen returns to the foreground, so the list
        // reflects changes made while it was hidden.
        loader.setData(EncryptionKeyManager.policyResults(SecurityAppObserver.policyManager))
    }

    override fun onDestroy() {
        super.onDestroy()

        // flag secure
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Cancels the shared scope when the screen is destroyed; setup cancels the same scope
        // before each rebuild.
        CoroutineLauncher.cancelScope(ScopeHolder.scope)
    }

    private fun setup() {
        // Cancels whatever is running in the shared scope before a new loader replaces the old
        // one.
        CoroutineLauncher.cancelScope(ScopeHolder.scope)

        loader = PolicyActivityDataLoader(policyList, this)

        val pendingResults = EncryptionKeyManager.policyResults(SecurityAppObserver.policyManager)

        if (pendingResults.isNotEmpty()) {
            // Stops at the first failed result whose action is Critical and turns off the refresh
            // gesture.
            for (it in pendingResults) {
                if (!it.passed && it.action == SeverityLevel.Critical) {
                    swipe.isEnabled = false
                    break
                }
            }
        }

        // Refresh stays off in every case, whatever the loop found.
        swipe.isEnabled = false

        // The transparent background leaves only the icon visible.
        back.setImageDrawable(backIcon)
        back.setBackgroundColor(resources.getColor(com.salesforce.plugins.core.impl.R.color.transparent, null))

        // Hidden here, so onBackPressed takes the home screen path unless something makes the
        // button visible again.
        back.visibility = View.GONE

        setupUiCustomizationProps()
    }

    /**
     * Initialized when the activity object is constructed, before onCreate, so it relies on the
     * application context and resources from SecurityAppObserver and SecurityUtils being ready at
     * that time.
     */
    private val backIcon: Drawable = IconRenderer.createIconDrawable(
        SecurityAppObserver.appContext,
        IconSpec.UtilityBack,
        SecurityUtils.appResources().getDimensionPixelSize(R.dimen.security_icon_size_x_small),
        SecurityUtils.appResources().getColor(com.salesforce.security.core.ui.R.color.security_black, null)
    )

    /**
     * Checks the footer views and then the title views under the same root, throwing with the
     * first missing id in each group, and applies the customization colors and typefaces only once
     * every view is found.
     */
    private fun setupUiCustomizationProps() {
        // footer views
        val footerRoot = binding.root
        var missingFooterId = R.id.activity_security_policy_relative_layout
        if (ViewFinder.findChildViewById<RelativeLayout>(R.id.activity_security_policy_relative_layout, footerRoot) != null) {
            missingFooterId = R.id.resolve_button
            val resolveButton = ViewFinder.findChildViewById<Button>(R.id.resolve_button, footerRoot)
            if (resolveButton != null) {
                missingFooterId = R.id.activity_security_policy_view
                if (ViewFinder.findChildViewById<View>(R.id.activity_security_policy_view, footerRoot) != null) {
                    FooterBinding(footerRoot, resolveButton)

                    // Colors left null in UICustomizationManager keep the button's layout
                    // defaults.
                    UICustomizationManager.buttonTextColor?.let { resolveButton.setTextColor(it) }
                    UICustomizationManager.buttonBackgroundColor?.let { resolveButton.setBackgroundColor(it) }
                    SecurityUtils.applyTypeface(resolveButton, UICustomizationManager.boldTypeface)

                    // title views
                    val titleRoot = binding.root
                    // Same pattern as the footer: missingTitleId tracks the id checked next, so a
                    // layout lacking screen_title_view reports that name.
                    var missingTitleId = R.id.back
                    if (ViewFinder.findChildViewById<AppCompatImageView>(R.id.back, titleRoot) != null) {
                        missingTitleId = R.id.logout_header_button
                        val logoutHeaderButton = ViewFinder.findChildViewById<TextView>(R.id.logout_header_button, titleRoot)
                        if (logoutHeaderButton != null) {
                            missingTitleId = R.id.screen_title_view
                            val screenTitleView = ViewFinder.findChildViewById<TextView>(R.id.screen_title_view, titleRoot)
                            if (screenTitleView != null) {
                                missingTitleId = R.id.activity_security_policy_relative_layout_2
                                if (ViewFinder.findChildViewById<RelativeLayout>(R.id.activity_security_policy_relative_layout_2, titleRoot) != null) {
                                    missingTitleId = R.id.activity_security_policy_relative_layout_3
                                    if (ViewFinder.findChildViewById<RelativeLayout>(R.id.activity_security_policy_relative_layout_3, titleRoot) != null) {
                                        LayoutBinding(titleRoot, logoutHeaderButton, screenTitleView)
                                        SecurityUtils.applyTypeface(screenTitleView, UICustomizationManager.regularTypeface)
                                        SecurityUtils.applyTypeface(logoutHeaderButton, UICustomizationManager.regularTypeface)
                                        return
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + titleRoot.resources.getResourceName(missingTitleId)
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + footerRoot.resources.getResourceName(missingFooterId)
        )
    }

    override fun onBackPressed() {
        // With the back button hidden by setup, back sends the user to the home screen without
        // finishing this activity.
        if (back.visibility == View.VISIBLE) {
            back.performClick()
        } else {
            // go to the home screen
            val i = Intent()
            i.action = Intent.ACTION_MAIN
            i.addCategory(Intent.CATEGORY_HOME)
            startActivity(i)
        }
    }

    internal fun showLogoutDialog() {
        // Create the object of AlertDialog Builder class
        with(AlertDialogBuilder(this)) {
            // use the logout layout as the dialog view
            // The custom layout is set by resource id, and the preset view field is cleared.
            setView(R.layout.alert_dialog_logout)
            // The content view is looked up only after show, once the dialog has built its
            // content.
            val dialog: AlertDialog = show()
            val contentView = dialog.findViewById<View>(R.id.content_view)

            logDebug("View was null: ${contentView == null}")

            // When the content view is null, only the log line runs, and the dialog stays open
            // with no listeners on its options.
            contentView?.let { root ->
                var missingId = R.id.logout_option1
                val logoutOption1 = ViewFinder.findChildViewById<TextView>(R.id.logout_option1, root)
                if (logoutOption1 != null) {
                    missingId = R.id.logout_option2
                    val logoutOption2 = ViewFinder.findChildViewById<TextView>(R.id.logout_option2, root)
                    if (logoutOption2 != null) {
                        AlertDialogLogoutBinding(root as LinearLayout, logoutOption1, logoutOption2)

                        // The first option only closes the dialog.
                        logoutOption1.setOnClickListener { dialog.dismiss() }
                        logoutOption2.setOnClickListener {
                            dialog.dismiss()
                            // logout policy manager and finish policy activity
                            SecurityAppObserver.logoutSession(SecurityAppObserver.policyManager, LogoutReason.UserLogout)
                            // Qualified so it refers to the activity rather than the with
                            // receiver.
                            this@PolicyActivity.finish()
                        }
                        // Returns from showLogoutDialog itself, because let is inline, and so
                        // skips the exception below.
                        return
                    }
                }
                // Thrown while the dialog is already showing, when either option view is missing.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
        }
    }
}
