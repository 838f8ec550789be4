/*
 * Hosts the biometric screen: onCreate inflates the layout, blocks screenshots and hands UI setup
 * to BiometricDataLoader, which runs setup again on each new intent. When the activity finishes
 * without a recent success from BiometricLifecycle, PolicyStorage is saved with the application
 * context.
 */
package com.salesforce.security.core.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.security.core.R
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.ui.data.BiometricDataLoader
import com.salesforce.security.core.ui.data.BiometricLifecycle
import storage.PolicyStorage

class BiometricActivity : AppCompatActivity() {

    /**
     * Built with the activity itself at construction; its setupUI is only called after
     * setContentView.
     */
    private val loader = BiometricDataLoader(this)

    override fun finish() {
        super.finish()
        if (!BiometricLifecycle.recentlySuccessful()) {
            PolicyStorage.save(SecurityAppObserver.appContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric)
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        loader.setupUI()
    }

    /**
     * Reruns UI setup when an already running instance is relaunched instead of being recreated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loader.setupUI()
    }
}
