// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (AlertDialog.setMessage and setButton, inlined into showConfirmation as writes to its AlertController; showConfirmation now calls the dialog's setMessage and setButton.)
package com.salesforce.feedsdk.ui.fragments;

public class ActionablePagingListFragment {
    private void showConfirmation(final LayoutAction layoutAction, @StringRes int resId) {
            AlertController alertController = create.mAlert;
            // The message is set on the controller and on its view if it already exists, so it
            // shows whether or not the view has been created.
            alertController.mMessage = string;
            TextView textView = alertController.mMessageView;
            if (textView != null) {
                textView.setText(string);
            }
            alertController.c(-1,
            alertController.c(-2, ...);
    }
}
