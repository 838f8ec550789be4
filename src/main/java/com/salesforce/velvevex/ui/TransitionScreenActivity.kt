/*
 * Shows a waiting screen while a configurable app loads, then closes itself once loading
 * completes. The app is found in a registry by the UUID passed in the intent. createIntent copies
 * the UUID, a hide-back-button flag and optional title and description texts from a bundle into
 * the intent, and onCreate reads them back. onCreate must find the app before it sets the status
 * text, because message reads the app's debug flag. On a load error the screen shows an alert that
 * names the limit in bold.
 */
package com.salesforce.velvevex.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_entity_extraction.TransitionScreenBinding
import com.salesforce.velvevex.R
import config.UuidNotFoundException
import app.velvevex.host.ConfigurableApplication
import app.velvevex.host.ResultStatus

class TransitionScreenActivity: AppCompatActivity() {

    /**
     * Put in bold into the failure alert's text; the code here only reads it.
     */
    var limit = 3
    lateinit var binding: TransitionScreenBinding
    /**
     * Set in onCreate from the registry; message reads it, so message must not be read before
     * then.
     */
    lateinit var velveVex: ConfigurableApplication

    companion object {

        /**
         * If the intent contains the key `EXTRA_TRANSITION_ACTIVITY_HIDE_BACK_BUTTON` and value `true`,
         * then the back button will be hidden.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, TransitionScreenActivity::class.java)
            // If the UUID is missing here, onCreate throws UuidNotFoundException.
            intent.putExtra("application_uuid_key", bundle?.getString("application_uuid_key"))
            // With a null bundle a null value is stored, which onCreate's getBoolean reads as
            // false.
            intent.putExtra("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_HIDE_BACK_BUTTON", bundle?.getBoolean("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_HIDE_BACK_BUTTON", false))
            intent.putExtra("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_TITLE_TEXT", bundle?.getString("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_TITLE_TEXT"))
            intent.putExtra("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_DESCRIPTION_TEXT", bundle?.getString("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_DESCRIPTION_TEXT"))
            return intent
        }

        /**
         * Alias with the same result as createIntent.
         */
        fun newIntent(context: Context, bundle: Bundle?): Intent = createIntent(context, bundle)
    }

    /**
     * Chosen on each read from the app's debug flag, so velveVex must already be set.
     */
    private val message: String
        get() {
            return if (velveVex.debugEnabled) {
                getString(R.string.loading_configurable_app_debug_message)
            } else {
                getString(R.string.loading_configurable_app_message)
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransitionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(R.string.loading_previews_title)
        }

        // A missing UUID extra and a UUID the registry doesn't know both abort creation with the
        // same exception.
        val uuid = intent.extras?.getString("application_uuid_key") ?: throw UuidNotFoundException()
        velveVex = ConfigurableApplication.REGISTRY.findApplication(uuid) ?: throw UuidNotFoundException()
        // The default status text, which a title extra may replace further down.
        binding.status.text = message
        velveVex.apply {
            // The observer is tied to this activity's lifecycle. Each Error opens a new alert, and
            // any status other than Error or Complete does nothing.
            loadingState.observe(this@TransitionScreenActivity) {
                if (it == ResultStatus.Error) {
                    val alertDialogBuilder = AlertDialog.Builder(this@TransitionScreenActivity).apply {
                        // The message is built as prefix plus bold limit plus suffix; with a limit
                        // of 3 the middle is <b>3</b>, which stays raw text until it is re-parsed
                        // below.
                        setMessage(
                            getString(R.string.loading_configurable_app_fail_warning_prefix).plus(
                                "<b>${limit}</b>"
                            ).plus(
                                getString(R.string.loading_configurable_app_fail_warning_suffix)
                            )
                        )
                        setTitle(R.string.loading_configurable_app_fail_warning_title)
                        setPositiveButton(
                            R.string.loading_configurable_app_fail_warning_close_button,
                            null
                        )
                    }
                    // The message TextView can only be found after the dialog is shown, so parsing
                    // comes after show().
                    val alertDialog = alertDialogBuilder.create()
                    (alertDialog as Dialog).show()
                    (alertDialog.findViewById(android.R.id.message) as? TextView)?.apply {
                        // Re-parses the plain text as HTML so the <b> tags render the limit in
                        // bold.
                        text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                } else if (it == ResultStatus.Complete) {
                    // Closes this screen once loading completes.
                    finish()
                }
            }
        }
        // Optional extras that override the defaults set above; with no extras at all, nothing
        // here runs.
        intent.extras?.let { extras ->
            val parameterShouldHideBackButton = extras.getBoolean(
                "com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_HIDE_BACK_BUTTON", false
            )
            if (parameterShouldHideBackButton) {
                // Hides the whole toolbar, and its up button with it.
                binding.toolbar.root.isVisible = false
            }
            val titleText = extras.getString("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_TITLE_TEXT")
            titleText?.let {
                // Replaces the status message; if the extra is missing, message stays.
                binding.status.text = titleText
            }
            val descriptionText = extras.getString("com.salesforce.velvevex.EXTRA_TRANSITION_ACTIVITY_DESCRIPTION_TEXT")
            descriptionText?.let {
                // Without this extra the description keeps its layout text.
                binding.description.text = descriptionText
            }
        }
    }
    
    // Back navigation is ignored while this screen is shown.
    override fun onBackPressed() {
    }
}
