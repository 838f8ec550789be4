// Kinds of another version that nothing in this tree builds; kept out of the build.
// ImportedListFragment's import-session timing in another version's form: a UVM analytics store
// keyed by API method, which stands nowhere in this version; here ImportContactsJob reports the
// import's time (its ImportContacts perf event) through ContactsAnalytics.
package app.contacts.ui

class ImportedListFragment {
    fun onCreateView() {
        ViewModelProvider(
            requireActivity(),
            ApiViewModelFactory(impl, 3)
        ).get(ImportContactsViewModel::class.java).apply{
            // Owned by the activity, so the observer outlives this view, and each new view adds
            // another one. Each false value records the session time again.
            isImporting.observe(
                requireActivity(),
               { isImporting -> if (isImporting.not()) {
                    UVMAnalyticsStore.getInstance().recordSessionTime(ApiServiceMethods.IMPORT_CONTACTS)
               }
                })
        }
    }
}
