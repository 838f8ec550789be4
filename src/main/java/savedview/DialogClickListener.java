/*
 * Handles a dialog button press by closing the dialog in the way the mode, fixed at construction,
 * selects. Modes 1, 2, 3 and 5 and any unlisted value dismiss it, while modes 4, 6 and 7 cancel
 * it.
 */
package savedview;

import android.content.DialogInterface;

import com.salesforce.aura.BaseAuraFragment;
import com.salesforce.aura.P1ModalSelectDialog;

import java.util.logging.Logger;

/** Dismisses or cancels the dialog depending on the mode; mode 0 leaves it open. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogClickListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.mode) {
            case 0: {
                // The dialog stays open.
                return;
            }
            case 1: {
                Logger logger = BaseAuraFragment.logger;
                dialog.dismiss();
                return;
            }
            case 2: {
                Logger logger = P1ModalSelectDialog.logger;
                // Mode 2 is the only one that tolerates a null dialog; the other modes call the
                // dialog directly.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3:
                dialog.dismiss();
                return;
            case 4:
                // On Android, cancel also runs the dialog's cancel listener before dismissing it,
                // unlike a plain dismiss.
                dialog.cancel();
                return;
            case 5: {
                // A plain dismiss.
                dialog.dismiss();
                return;
            }
            case 6: {
                dialog.cancel();
                return;
            }
            case 7: {
                dialog.cancel();
                return;
            }
            // Reached by any mode outside 0 to 7, including negative values.
            default:
                dialog.dismiss();
                return;
        }
    }
}
