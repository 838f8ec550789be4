/*
 * Displays an error screen whose one button finishes this activity and all activities beneath it
 * in the task.
 */
package com.salesforce.android.compliance.security

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button

class CertPinErrorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cert_pin_error)
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        val button = findViewById<Button>(R.id.error_button)
        button.setOnClickListener { finishAffinity() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
