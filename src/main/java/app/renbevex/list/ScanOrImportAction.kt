/*
 * Performs one of two actions fixed by which public constructor built it. The (fragment, modal)
 * order gives kind 0, which passes the shared import view model's callback to the
 * contacts-permission request and then dismisses the modal. The (modal, fragment) order gives kind
 * 1, which dismisses the modal and starts a document scan. A successful scan goes to
 * ContactSelectionHandler kind 1 to launch the returned intent; a failure goes to
 * ActivityResultHandler.
 */
package app.renbevex.list

import app.valvono.DocScanner
import app.layoutinfo.CallbackAdapter
import app.status.ContactsPermissionHelper
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import copilot.ui.SwitchLambda

class ScanOrImportAction private constructor(
    private val kind: Int,
    private val modal: ModalViewModel,
    private val fragment: SalesObjectFragment,
) : () -> Unit {

    /**
     * Only the parameter order separates these two constructors, and it selects kind 1 here and
     * kind 0 below.
     */
    constructor(modal: ModalViewModel, fragment: SalesObjectFragment) : this(1, modal, fragment)

    constructor(fragment: SalesObjectFragment, modal: ModalViewModel) : this(0, modal, fragment)

    override fun invoke() {
        when (kind) {
            0 -> {
                // contactsService is lateinit, so this kind only works after the fragment's
                // onCreateView.
                val vm = fragment.contactsService
                val context = fragment.requireContext()
                val platformApi = vm.api
                val onAllowed = SwitchLambda(vm, 22) as () -> Unit
                ContactsPermissionHelper.requestContactsPermission(
                    platformApi,
                    onAllowed,
                    context,
                    context.getString(R.string.import_contacts_permission_title),
                    context.getString(R.string.import_contacts_permission_message)
                )
                // The modal closes right after the permission request is made.
                modal.dismiss()
            }
            else -> {
                val vm = modal
                val fragment = fragment
                vm.dismiss()
                // Gallery import, page limits, auto capture and multi-page scanning are all turned
                // off.
                val builder = scanoptions.ScanOptionsBuilder().apply {
                    this.scanMode = 1
                    this.galleryImportEnabled = false
                    this.pageLimitEnabled = false
                    this.autoCaptureEnabled = false
                    this.multiPageEnabled = false
                    this.formats = intArrayOf(101)
                }
                val options = scanoptions.ScanOptions(builder)
                val scanner = DocScanner(options)
                val task = scanner.getStartScanIntent(fragment.requireActivity())
                val resultHandler = ContactSelectionHandler(fragment, 1)
                // The successful result is wrapped so that ContactSelectionHandler receives it and
                // launches the intent through the fragment's scanner launcher.
                task.addOnSuccessListener(CallbackAdapter(resultHandler, 29))
                task.addOnFailureListener(ActivityResultHandler(fragment))
            }
        }
    }
}
