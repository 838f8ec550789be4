/*
 * Shows a network error screen whose only action logs the session out under policy. onCreate
 * blocks screenshots, inflates the view binding, binds the content layout from the same root, then
 * wires the button and applies typeface and color customization. Pressing the button reports a
 * critical policy failure with the session's stored policy results, logs out and finishes.
 * onDestroy logs out again, so the button path calls logout twice.
 */
package com.salesforce.security.core.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.ui.customization.UICustomizationManager
import app.text.SecurityUtils
import databinding.ActivityNetworkErrorBinding
import databinding.ContentNetworkErrorBinding
import policy.EncryptionKeyManager

internal class NetworkErrorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNetworkErrorBinding
    private lateinit var contentBinding: ContentNetworkErrorBinding

    /**
     * Read once when the activity is constructed, so the button and onDestroy both act on this
     * same manager.
     */
    val session: SessionPolicyManager = SecurityAppObserver.policyManager

    private fun setupResolveButton() {
        contentBinding.resolveButton.setOnClickListener {
            // Results are read from storage before the logout call below runs.
            PolicyHelper.notifyCriticalAction(
                FailureReason.CriticalPolicy,
                EncryptionKeyManager.databaseProvider.policyResults(session)
            )
            SecurityAppObserver.logoutWithPolicy(session)
            finish()
        }
    }

    private fun setupUi() {
        setupResolveButton()
        setupUiCustomizationProps()
    }

    private fun setupUiCustomizationProps() {
        val uiCustomization = UICustomizationManager
        SecurityUtils.applyTypeface(binding.screenTitleView, uiCustomization.regularTypeface)

        SecurityUtils.applyTypeface(contentBinding.title, uiCustomization.regularTypeface)
        SecurityUtils.applyTypeface(contentBinding.description, uiCustomization.regularTypeface)

        SecurityUtils.applyTypeface(contentBinding.resolveButton, uiCustomization.boldTypeface)

        // Colors are applied only when customization provides them; otherwise the layout's own
        // colors stay.
        if (uiCustomization.buttonTextColor != null) {
            contentBinding.resolveButton.setTextColor(uiCustomization.buttonTextColor!!)
        }

        if (uiCustomization.buttonBackgroundColor != null) {
            contentBinding.resolveButton.setBackgroundColor(uiCustomization.buttonBackgroundColor!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityNetworkErrorBinding.inflate(layoutInflater)
        // Binds to views inside binding.root; both bindings must be set before setupUi touches
        // them.
        contentBinding = ContentNetworkErrorBinding.bind(binding.root)
        setContentView(binding.root)
        setupUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        SecurityAppObserver.logoutWithPolicy(session)
    }
}
