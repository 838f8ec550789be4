/*
 * Shows a disclosure screen for one runtime permission, filled from intent extras: title,
 * description, an optional icon and the permission name. Approve runs the system permission
 * request through the result launcher, whose answer goes to CallbackAdapter; deny closes the
 * screen without asking.
 */
package com.salesforce.permissions

import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsControllerCompat
import app.layoutinfo.CallbackAdapter

class ProminentDisclosurePermissionActivity : AppCompatActivity() {
    companion object {
        const val RESULT_CODE = 0
    }

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; a grant answers RESULT_OK (CallbackAdapter.onActivityResult).
     */
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { CallbackAdapter(this, 0).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_prominent_disclosure)

        this.window.statusBarColor = Color.WHITE
        // With the status bar set to white, light appearance gives dark status icons so they stay
        // visible.
        WindowInsetsControllerCompat(window, window.decorView)
                .run {
                    isAppearanceLightStatusBars = true
                }

        // A missing PERMISSION, TITLE or DESCRIPTION extra throws IllegalArgumentException from
        // onCreate, so callers must put all three in the intent.
        val permString = intent.getStringExtra("PERMISSION")
                ?: throw IllegalArgumentException("Must provide a permission string")

        // The icon extra is optional with 0 as default, which setBackgroundResource treats as
        // no background.
        val resourceIdForPermission = intent.getIntExtra("ICON_RESOURCE_ID", 0)
        val title = intent.getStringExtra("TITLE")
                ?: throw IllegalArgumentException("Must provide a title")
        val description = intent.getStringExtra("DESCRIPTION")
                ?: throw IllegalArgumentException("Must provide a description")

        findViewById<AppCompatTextView>(R.id.permission_prominent_disclosure_title).text = title
        findViewById<AppCompatTextView>(R.id.permission_prominent_disclosure_description).text = description
        findViewById<AppCompatImageView>(R.id.permission_prominent_disclosure_icon).setBackgroundResource(resourceIdForPermission)
        // The request is launched only from this click, so the system dialog appears only after
        // the disclosure has been shown.
        findViewById<AppCompatButton>(R.id.permission_prominent_disclosure_approve_button).setOnClickListener { launcher.launch(permString) }
        // Finishing here means no permission request is made at all.
        findViewById<AppCompatButton>(R.id.permission_prominent_disclosure_deny_button).setOnClickListener { finish() }
    }

}
