// Kinds of another version that nothing in this tree builds; kept out of the build.
// ContactDetailFragment's detail content in another version's form: there ContactDetails held a
// bottom sheet whose closing navigated up out of the detail pane. This version's ContactDetails
// (the selected contact's fields) has no sheet; its pane closes on back (LeftPaneFragment's
// BackPressHandler kind 5).
package app.contacts.ui

class ContactDetailFragment {
    fun onCreateView() {
      setContent {
        // Closing the sheet navigates up out of the detail pane.
        ContactDetails(onBottomSheetClosed = {
          navigateUpFromDetailPane()
        })
      }
    }
}
