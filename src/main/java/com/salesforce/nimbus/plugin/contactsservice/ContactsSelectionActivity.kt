package com.salesforce.nimbus.plugin.contactsservice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import databinding.ContactsSelectionBinding

/**
 * The ContactsSelectionActivity class provides the container activity for the Contacts selection
 * screen.
 */
class ContactsSelectionActivity : AppCompatActivity() {

    private lateinit var binding: ContactsSelectionBinding

    /**
     * Handler bound to the main looper, used to run operations on the Activity.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var mainHandler: Handler

    /**
     * This method dismisses the activity on the main thread by posting to the [mainHandler].
     */
    internal fun dismiss() {
        // Posting keeps finish() and the holder reset on the main thread, so dismiss() can be
        // called from any thread; the holder is cleared only after finish() has run there.
        mainHandler.post {
            finish()
            ContactsSelectionHolder.activity = null
            ContactsSelectionHolder.fragment = null
        }
    }

    /**
     * This method initializes the activity state: it registers this activity with the holder,
     * creates the main thread Handler and adds the pending fragment, if any.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun initializeActivity() {
        // The holder keeps a static reference to this activity until dismiss() clears it.
        ContactsSelectionHolder.activity = this
        mainHandler = Handler(Looper.getMainLooper())

        val contactsSelectionFragment = ContactsSelectionHolder.fragment

        // If the holder has no fragment, the activity shows only its empty layout.
        if (contactsSelectionFragment != null) {
            // With allowStateLoss = false, committing after the activity state has been saved
            // throws instead of dropping the fragment.
            supportFragmentManager.commit(allowStateLoss = false) {
                add(ViewIds.frame_layout,contactsSelectionFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate() so that it applies to the inflated views.
        setTheme(ContactsResources.NimbusContactsService_ContactsSelectionTheme)
        super.onCreate(savedInstanceState)

        binding = ContactsSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeActivity()
    }

    override fun onRestart() {
        super.onRestart()
        // Let the fragment know that we are potentially running a new selection again
        ContactsSelectionHolder.fragment?.startContactsSelectionSession()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Let the fragment know that we are attached
        ContactsSelectionHolder.fragment?.startContactsSelectionSession()
    }

    /**
     * The cancel notice runs after the default handling, which normally finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Let the fragment know that we are running a cancelled selection
        ContactsSelectionHolder.fragment?.cancelContactsSelectionSession()
    }
}
