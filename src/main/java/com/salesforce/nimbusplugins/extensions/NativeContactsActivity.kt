/*
 * This activity picks a native contact for a caller and reports failures on the injected EventBus.
 * onCreate injects dependencies and builds an ExtensionHelper. It then either rejects a blocked
 * contacts request, starts the picker, or asks for READ_CONTACTS. Picker results and permission
 * results are passed to ExtensionHelper. The activity finishes after a picker result, a block, an
 * exception, or a denial.
 */
package com.salesforce.nimbusplugins.extensions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.chatter.R
import app.logging.LoggerFactory
import org.greenrobot.eventbus.EventBus
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsErrorEvent
import com.salesforce.nimbusplugins.extensions.util.ExtensionHelper
import java.util.logging.Level
import javax.inject.Inject

class NativeContactsActivity : AppCompatActivity() {

    @Inject
    internal lateinit var securitySDK: SecuritySDKHelper

    @Inject
    internal lateinit var eventBus: EventBus

    /**
     * This is built in onCreate. Both result callbacks rely on it being set first.
     */
    private lateinit var extensionHelper: ExtensionHelper

    @Inject
    internal lateinit var bus: EventBus

    private val LOGGER = LoggerFactory.getLogger(
        NativeContactsActivity::class.java
    )

    companion object {
        const val ACTIVITY_REQUEST_CODE_CONTACT_PICKER = 200
        private const val TAG = "NativeContactsActivity"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any activity result is forwarded, and the activity
        // then closes.
        extensionHelper.onActivityResult(resultCode, data)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the next line, since reading an unset lateinit eventBus or
        // securitySDK throws UninitializedPropertyAccessException.
        BridgeRegistrar.component().inject(this)

        extensionHelper = ExtensionHelper(this, eventBus)

        try {
            LOGGER.logp(Level.INFO, TAG, "execute", "Get contact called in Plugin!")
            // When contacts are blocked the activity shows a message and finishes itself without
            // requesting permission.
            if (securitySDK.isContactsBlocked()) {
                // The company name string is inserted into the blocked-contacts message template.
                val blocked = String.format(
                    getString(R.string.contacts_blocked),
                    getString(R.string.company_name)
                )
                securitySDK.postErrorMessage(eventBus, blocked)
                this.finish()
                return
            }
            if (extensionHelper.hasPermission(Manifest.permission.READ_CONTACTS)) {
                extensionHelper.startContactPickerActivity()
            } else {
                val permissionsRequired = arrayOf(Manifest.permission.READ_CONTACTS)
                // The activity stays open until onRequestPermissionsResult arrives.
                ActivityCompat.requestPermissions(this, permissionsRequired, 50)
                return
            }
        } catch (e: Exception) {
            LOGGER.logp(Level.INFO, TAG, "execute_getContact", e.toString())
            eventBus.post(GetContactsErrorEvent(ExtensionHelper.errorObjectWithMessage(ExtensionHelper.FAILURE_PICKER_ERROR)))
            this.finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray){

        // The helper sees the result before this method decides anything. Only a denied first
        // permission closes the activity here. A grant or an empty result array leaves it open.
        extensionHelper.onRequestPermissionResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            this.finish()
            return
        }
    }
}
