/*
 * Lets a plugin host fetch contacts the user picks and save one contact to the address book. Both
 * operations go through verifyServiceAndPermsAreEnabled, which starts the task and checks
 * enablement on the calling thread, then checks read and write contacts permissions on a new
 * background thread before running the operation there. Fetching hands a selection fragment to a
 * picker activity through the shared ContactsSelectionHolder, and the fragment's callbacks carry
 * the result back. Each public method wraps the caller's callback so that every outcome is logged
 * and tracked before the caller sees it. Enablement failures are reported on the calling thread,
 * while permission failures and successes are reported from the background thread.
 */
package com.salesforce.nimbus.plugin.contactsservice

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.errors2.MethodBinding
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.platform.NimbusLogger
import com.salesforce.nimbus.platform.NimbusNativeService
import com.salesforce.nimbus.platform.checkPermissions
import app.enablement.EnablementCheckResult
import app.enablement.LogLevel
import app.enablement.checkEnablement

class ContactsService(
    private val context: Context,
    fragmentManagerResolver: () -> FragmentManager,
    override var loggerDelegate: NimbusLogger?
) : BindablePlugin, NimbusNativeService, ContactsServiceInterface {
    override var enablementCheck: ((Map<String, Any>,
                                    (EnablementCheckResult) -> Unit) -> Unit)? = null
    override var permissionCheck: ((Array<out String>,
                                    String?,
                                    () -> Unit) -> Unit)? = null
    /**
     * Resolved once at construction, so any later permission prompt uses this same fragment
     * manager.
     */
    private val fragmentManager: FragmentManager = fragmentManagerResolver()

    override val pluginName: String = "contactsService"
    /**
     * Lazy, so the method references on this are built on first access rather than during
     * construction.
     */
    override val boundMethods by lazy {
        listOf(
            MethodBinding(this::getContacts),
            MethodBinding(this::putContact),
        )
    }

    override val pluginId: String = "ContactsService"

    override val pluginVersion: String = "2.2.0"

    /**
     * Each task name is used as the log task name, as the PluginTaskName enablement payload and as
     * the trackEvent name.
     */
    companion object {
        const val GET_CONTACTS_TASK_NAME = "GetContacts"
        const val PUT_CONTACT_TASK_NAME = "PutContact"
    }

    /**
     * Default way of requesting permissions, passed to checkPermissions. Shows the permission
     * request with the given rationale text and invokes completion once it is done.
     */
    private fun defaultGetPermissions(
        permissions: Array<out String>,
        permissionRationaleText: String?,
        completion: () -> Unit) {
        // Shows the prompt through a CalendarItem with the fragment manager and rationale text,
        // and calls completion from the launch callback.
        val useCase = CalendarItem()
        useCase.launch(context, fragmentManager, permissionRationaleText) { completion() }
    }

    /**
     * Starts a fresh thread on every call and returns at once, so the caller gets no result or
     * exception back from block.
     */
    private fun runOnBackgroundThread(block: () -> Unit) {
        val thread = Thread(block)
        thread.start()
    }

    private fun startContactsSelectionActivity(
        optionsMap: ContactsServiceOptions?,
        callback: (contacts: Array<out Contact>, ContactsServiceFailure?) -> Unit) {

        // A success passes a null failure, and an error passes an empty contacts array, so the
        // callback always gets a non-null array.
        val fragment = ContactsSelectionFragment2()
        fragment.options = optionsMap
        fragment.onSuccess = { contacts ->
            callback(contacts, null)
        }
        fragment.onError = { error ->
            callback(emptyArray<Contact>(), error)
        }
        // The fragment is shared through the holder rather than the Intent, so it has to be stored
        // before startActivity runs.
        ContactsSelectionHolder.fragment = fragment

        log(
            taskName = GET_CONTACTS_TASK_NAME,
            message = "Presenting the contacts picker",
            level = LogLevel.DEBUG
        )

        val intent = Intent(context, ContactsSelectionActivity::class.java)
        // Android requires NEW_TASK when an activity is started from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }

    private fun verifyServiceAndPermsAreEnabled(
        taskName: String,
        permissionRationaleText: String?,
        onSuccessBlock: () -> Unit,
        onFailureBlock: (ContactsServiceFailure) -> Unit) {

        // The task is started before the enablement check, so an enablement failure is still
        // reported under a started task.
        startTask(taskName)

        val enabledResult = checkEnablement(
            payload = mapOf(
                "PluginTaskName" to taskName
            )
        )

        // When the service is disabled, the failure is delivered synchronously, and no permission
        // check or thread is started.
        if (!enabledResult.enabled) {
            val failure =
            ContactsServiceFailure.serviceNotEnabled(
                context, enabledResult.error)
            onFailureBlock(failure)
            return
        }

        // The permission check may block while the user answers, so it runs off the calling thread.
        runOnBackgroundThread {
            // Passes both the default prompt and the optional permissionCheck override;
            // checkPermissions decides which one is used.
            val permissionResult = NimbusNativeService.checkPermissions(
                context,
                permissions = arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                ),
                permissionRationaleText = permissionRationaleText,
                permission = this::defaultGetPermissions,
                permissionCheckCallback = this.permissionCheck
            )

            // On refusal, the operation block is skipped and only the denial failure is reported.
            if (!permissionResult.granted) {
                val failure = ContactsServiceFailure.userDeniedPermissionToContacts(context)
                onFailureBlock(failure)
                return@runOnBackgroundThread
            }

            onSuccessBlock()

        }
    }

    override fun getContacts(
        serviceOptions: ContactsServiceOptions?,
        callback: (contacts: Array<out Contact>, ContactsServiceFailure?) -> Unit) {

        // Logs and tracks the outcome, calls the caller, and then dismisses whatever activity the
        // holder has, if any. This happens on failure paths too, including when no picker was ever
        // shown.
        val wrappedFinalCallback: (contacts: Array<out Contact>, ContactsServiceFailure?) -> Unit = { contacts, failure ->

            if (failure !== null) {
                log(
                    taskName = GET_CONTACTS_TASK_NAME,
                    message = failure.localizedMessage ?: failure.message,
                    level = LogLevel.ERROR
                )
                trackEvent(GET_CONTACTS_TASK_NAME, null, failure)
            } else {
                // For example, 3 picked contacts log "3 contact(s)" and track item_count 3.
                val userPickedContactsMessage = "User successfully selected ${contacts.count()} contact(s) from the picker"
                log(
                    taskName = GET_CONTACTS_TASK_NAME,
                    message = userPickedContactsMessage,
                    level = LogLevel.INFO
                )
                trackEvent(GET_CONTACTS_TASK_NAME, hashMapOf("item_count" to contacts.count()), null)
            }

            callback(contacts, failure)

            ContactsSelectionHolder.activity?.dismiss()
        }

        // Failures from the enablement or permission checks reach the wrapper with an empty
        // contacts array.
        verifyServiceAndPermsAreEnabled(
            GET_CONTACTS_TASK_NAME,
            serviceOptions?.permissionRationaleText,
            { this.startContactsSelectionActivity(serviceOptions, wrappedFinalCallback) },
            { failure -> wrappedFinalCallback(emptyArray<Contact>(), failure) }
        )
    }

    override fun putContact(
        contact: Contact,
        serviceOptions: ContactsServiceOptions?,
        callback: (contact: Contact?, ContactsServiceFailure?) -> Unit
    ) {
        // Unlike getContacts, this wrapper dismisses nothing, and a success is tracked with no
        // attributes.
        val wrappedFinalCallback: (contact: Contact?, ContactsServiceFailure?) -> Unit =
            { contact, failure ->
                if (failure !== null) {
                    log(
                        taskName = PUT_CONTACT_TASK_NAME,
                        message = failure.localizedMessage ?: failure.message,
                        level = LogLevel.ERROR
                    )
                    trackEvent(PUT_CONTACT_TASK_NAME, null, failure)
                } else {
                    val successMessage =
                        "User successfully saved a contact in the address book."
                    log(
                        taskName = PUT_CONTACT_TASK_NAME,
                        message = successMessage,
                        level = LogLevel.INFO
                    )
                    trackEvent(PUT_CONTACT_TASK_NAME, null, null)
                }

                callback(contact, failure)
            }

        // The repository receives the wrapped callback and runs on the background thread; check
        // failures report a null contact.
        verifyServiceAndPermsAreEnabled(
            PUT_CONTACT_TASK_NAME,
            serviceOptions?.permissionRationaleText,
            { ContactsRepository.putContact(context, contact, wrappedFinalCallback) },
            { failure -> wrappedFinalCallback(null, failure) }
        )
    }

}
