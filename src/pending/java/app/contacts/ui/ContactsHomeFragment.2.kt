// Kinds of another version that nothing in this tree builds; kept out of the build.
// ContactsHomeFragment's observer of the import errors in another version's form: there the
// import view model's errorData carried a list of error codes, recorded in a UVM analytics store
// and answered by a permission request on a missing permission. In this version errorData carries
// the import's ResultHolder<ImportToastStatus> (counts and status), ImportContactsJob reports a
// failed import through ContactsAnalytics, and the contacts permission is asked before the picker.
package app.contacts.ui

class ContactsHomeFragment {
    fun onCreateView() {
        ViewModelProvider(requireActivity(), ApiViewModelFactory(impl, 3)).get(
            ImportContactsViewModel::class.java
        ).also {
            // Observing with the activity as owner keeps this observer until the activity is
            // destroyed. Each new view of this fragment adds one more.
            it.errorData.observe(requireActivity(), Observer { errors ->
                if (errors.isNotEmpty() && !errors.first().isNullOrEmpty()) {
                    // The first error is used both as the key and as the value in apiErrors. The
                    // failure is recorded only if an analytics entry for the import method already
                    // exists.
                    UVMAnalyticsStore.getInstance().computeIfPresent(ApiServiceMethods.IMPORT_CONTACTS) { _, u2 ->  u2.apiErrors[errors.first()]= errors.first() ?: ""
                                                                                                                  u2.recordTime(NetworkResponse.FAILURE)
                                                                                                                  u2
                    }
                    // The permission dialog is offered only while the shared flag reports it has
                    // not been shown yet. Errors other than missing permissions only update the
                    // analytics.
                    if(!ContactHelpers.CONTACT_IMPORT_PERMISSION_DIALOG_SHOWN){
                        when (errors.first()) {
                                ContactsErrorConstants.MISSING_PERMISSIONS -> {
                                    ContactHelpers.showImportContactPermissionRequest(
                                        requireContext(),
                                        requireActivity()
                                    )
                                }
                            else -> {}
                        }
                    }

                }
            })
        }

    }
}
