// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (AlertDialog.setMessage and setButton, inlined into showDiscardConfirmation as writes to its AlertController (shrunk fields f, e, x, c); it now calls the dialog's setMessage and setButton.)
package com.salesforce.feedsdk.ui.fragments;

public class FeedDetailFragment {
    private void showDiscardConfirmation(final LayoutAction action, @StringRes int messageId) {
        AlertController controller = discardEditDialog.f;
        controller.e = message;
        TextView messageTV = controller.x;
        if (messageTV != null) {
            messageTV.setText(message);
        }
        controller.c(DialogInterface.BUTTON_POSITIVE,
        controller.c(DialogInterface.BUTTON_NEGATIVE, ...);
    }
}
