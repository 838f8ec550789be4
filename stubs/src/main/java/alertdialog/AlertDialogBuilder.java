// Stands in for androidx.appcompat's AlertDialog.Builder under the name the app's code uses in this
// package; the builder itself is dialog.AlertDialogBuilder.
package alertdialog;

import android.content.Context;

public class AlertDialogBuilder extends dialog.AlertDialogBuilder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
