/*
 * Exposes a contact picker to a web bridge under the name "ContactsPlugin" and answers each
 * request through a stored callback. A call to getContact saves the callback, subscribes this
 * instance to the injected event bus, and then either reports a block or asks for the contacts
 * permission before launching the system picker. Results arrive as GetContactsEvent or
 * GetContactsErrorEvent on the bus. Both handlers answer the callback and unregister the instance,
 * so the callback must be set and the instance registered before any event is handled.
 */
package com.salesforce.nimbusplugins.extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.cordova.plugins.SFNativeAddressBookPlugin
import com.salesforce.cordova.plugins.helpers.SFPluginHelper
import com.salesforce.cordova.plugins.objects.SFAddressBookContact
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.nimbus.BindableMethodCoroutineScopeProvider
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsErrorEvent
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsEvent
import com.salesforce.nimbusplugins.extensions.util.ExtensionHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.util.concurrent.Executors
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.logging.LoggerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.permissions2.PermissionDisclosure
import app.permissions2.PermissionDisclosureHelper

@PluginOptions(name = "ContactsPlugin")
class NativeAddressBookExtension(val activity: Activity) :
    BindablePlugin, BindableMethodCoroutineScopeProvider {

    /**
     * Serialized shape returned to the caller; the SerialName values give the capitalized JSON
     * keys, and every field may be null.
     */
    @Serializable
    data class Contact(
        @SerialName("FirstName") var firstName: String?,
        @SerialName("MiddleName") var middleName: String?,
        @SerialName("LastName") var lastName: String?,
        @SerialName("Company") var company: String?,
        @SerialName("Emails") var emails: Map<String, String>?,
        @SerialName("Title") var title: String?,
        @SerialName("PhoneNumbers") var phoneNumbers: Map<String, String>?,
        @SerialName("Addresses") var addresses: Map<String, Map<String, String>>?,
        @SerialName("Salutation") var salutation: String?,
        @SerialName("Suffix") var suffix: String?,
        @SerialName("InformalName") var informalName: String?,
        @SerialName("Department") var department: String?,
    )

    private val logger =
        LoggerFactory.getLogger(SFNativeAddressBookPlugin::class.java)
    /**
     * Holds the callback of the latest getContact call; a later call replaces it, and it is read
     * only by the event handlers and the launch path.
     */
    private lateinit var onGetContact: (Contact?, String?) -> Unit

    @Inject
    internal lateinit var securitySDK: SecuritySDKHelper

    @Inject
    internal lateinit var eventBus: EventBus

    /**
     * A single-thread executor backs this scope, so coroutines started through it run one at a
     * time.
     */
    override val coroutineScope: CoroutineScope =
        CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    /**
     * Lazy because eventBus is only injected in init; building the helper earlier would read an
     * uninitialized property.
     */
    private val extensionHelper: ExtensionHelper by lazy {
        ExtensionHelper(activity, eventBus)
    }

    /**
     * Stays null when the activity is not a ComponentActivity or was already started at
     * construction.
     */
    private var startActivityLauncher: ActivityResultLauncher<Intent>? = null

    init {
        // Injection must come first because the result callback below reaches eventBus through
        // extensionHelper.
        BridgeRegistrar.component().inject(this)
        // Result launchers can only be registered before the activity is started
        val activityToRegister = activity as? ComponentActivity
        // A non-ComponentActivity makes the chain null, and null == false is false, so no launcher
        // is registered; a RESUMED activity gives isAtLeast true, which also skips registration.
        if (activityToRegister?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false) {
            startActivityLauncher =
                activityToRegister.registerForActivityResult(StartActivityForResult()) { result ->
                    extensionHelper.onActivityResult(result.resultCode, result.data)
                }
        }
    }

    @IgnoreForGeneratedCodeCoverage
    @Subscribe
    fun onMessageEvent(event: GetContactsEvent) {
        // convertToContact returns a non-null Contact, so the success branch is the one taken.
        val contact = convertToContact(event.contact)
        try {
            if (contact != null) {
                // If the callback throws, it is called a second time with the picker error, so it
                // may run twice for one event.
                try {
                    logger.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, "success getting contact")
                    onGetContact(contact, null)
                } catch (e: Exception) {
                    logger.logp(Level.INFO, TAG, TAG_ACTIVITY_RESULT, e.toString())
                    onGetContact(null, ExtensionHelper.errorObjectWithMessage("AddressBookPickerError").toString())
                }
            }
        } finally {
            // Unregistering in finally ends the subscription even when conversion or the error
            // callback throws.
            eventBus.unregister(this)
        }
    }

    @IgnoreForGeneratedCodeCoverage
    @Subscribe
    fun onMessageEvent(event: GetContactsErrorEvent) {
        // The reply is always the literal "NoPermissionsGranted", whatever payload the event
        // carries.
        onGetContact(null, "NoPermissionsGranted")
        eventBus.unregister(this)
    }

    private fun onPermissionDenied() {
        // Because getContact has registered this instance, the posted event reaches the
        // GetContactsErrorEvent handler, which answers the callback.
        eventBus.post(
            GetContactsErrorEvent(
                SFPluginHelper.errorObjectWithMessage("NoPermissionsGranted")
            )
        )
    }

    private fun startContactActivity() {
        // A blocked device gets a user-facing message, and the request is then failed like a
        // permission denial.
        if (securitySDK.isContactsBlocked()) {
            securitySDK.postErrorMessage(
                eventBus,
                String.format(activity.getString(R.string.error_user_not_allowed), activity.getString(R.string.named_plugin_contacts))
            )
            onPermissionDenied()
        } else {
            val permissionDisclosure = PermissionDisclosure(
                Manifest.permission.READ_CONTACTS,
                R.mipmap.ic_permission_contacts,
                activity.getString(R.string.contacts_permission_header),
                String.format
                    (activity.getString(R.string.permission_explanation), activity.getString(R.string.named_plugin_contacts))
            )
            // The first lambda runs when READ_CONTACTS is granted and the second when it is
            // denied.
            PermissionDisclosureHelper.requestPermission(
                permissionDisclosure,
                activity as ComponentActivity,
                {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = ContactsContract.Contacts.CONTENT_TYPE
                    // A null launcher cannot show the picker, so the callback is answered with an
                    // error and this instance unregisters.
                    val launcher = startActivityLauncher
                    if (launcher != null) {
                        // The picker result returns through the launcher registered in init, which
                        // hands the code and data to extensionHelper.onActivityResult.
                        launcher.launch(intent, null)
                    } else {
                        onGetContact(null, ExtensionHelper.errorObjectWithMessage("AddressBookPickerError").toString())
                        eventBus.unregister(this)
                    }
                },
                {
                    onPermissionDenied()
                })
        }
    }

    /**
     * Matches the name given in PluginOptions.
     */
    override val pluginName: String = "ContactsPlugin"

    @BoundMethod
    fun getContact(callback: (Contact?, String?) -> Unit) {
        O0_2.a(this)
        // The callback must be stored before registering, because an event handler may call it as
        // soon as the instance is subscribed.
        onGetContact = callback
        eventBus.register(this)
        startContactActivity()
    }

    /**
     * The bridge can invoke only getContact, through its MethodBinding.
     */
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(::getContact)
        )
    }

    companion object {
        /**
         * Passed as the source class to logp; TAG_ACTIVITY_RESULT is passed as the source method.
         */
        private const val TAG = "SFNativeAddressBookPlugin"
        private const val TAG_ACTIVITY_RESULT = "onActivityResult"

        @VisibleForTesting
        fun convertToContact(sfContact: SFAddressBookContact): Contact {
            return Contact(
                firstName = sfContact.firstName,
                middleName = sfContact.middleName,
                lastName = sfContact.lastName,
                company = sfContact.company,
                emails = sfContact.emails as Map<String, String>?,
                title = sfContact.title,
                phoneNumbers = sfContact.phones as Map<String, String>?,
                addresses = sfContact.addresses as Map<String, Map<String, String>>?,
                salutation = sfContact.salutation,
                suffix = sfContact.suffix,
                informalName = sfContact.informalName,
                department = sfContact.department,
            )
        }
    }
}
