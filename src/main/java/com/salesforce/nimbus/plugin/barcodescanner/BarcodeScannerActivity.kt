package com.salesforce.nimbus.plugin.barcodescanner

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Shows the scanner fragment the plugin put in [ScannerHolder] and starts its scanning session.
 * Back cancels the session, which reports the scan as dismissed by the user.
 */
class BarcodeScannerActivity : AppCompatActivity() {

    companion object {
        /**
         * Pads [view] by the system bars so the scanner is not drawn under them.
         */
        @JvmStatic
        fun applyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view?.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return WindowInsetsCompat.CONSUMED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a fragment to show (e.g. after the process was recreated) there is no scan to
        // serve.
        val fragment = ScannerHolder.INSTANCE.fragment
        if (fragment == null) {
            finish()
            return
        }
        ScannerHolder.INSTANCE.activity = this

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            applyWindowInsets(view, insets)
        }
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commitNow()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                fragment.cancelScanningSession()
            }
        })

        fragment.startScanningSession()
    }

    override fun onDestroy() {
        if (ScannerHolder.INSTANCE.activity === this) {
            ScannerHolder.INSTANCE.activity = null
        }
        super.onDestroy()
    }
}
