package savedview;

import android.content.DialogInterface;

import com.salesforce.aura.BaseAuraFragment;
import com.salesforce.aura.P1ModalSelectDialog;

import velvevex.ui.VelveVexDialogFragment;
import velvevex.ui.LogoutConfirmationDialog;

import java.util.logging.Logger;

import kotlin.reflect.KProperty;

import sample.api.ApiResponseDialog;

/** Dismisses or cancels the dialog depending on the mode; mode 0 leaves it open. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only the listed cases differ; unknown modes dismiss like mode 3.
     */
    public final int mode;

    public DialogClickListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.mode) {
            case 0: {
                // Only reads the field; the dialog stays open.
                KProperty[] properties = SavedViewsDialogFragment.delegatedProperties;
                return;
            }
            case 1: {
                Logger logger = BaseAuraFragment.logger;
                dialog.dismiss();
                return;
            }
            case 2: {
                Logger logger = P1ModalSelectDialog.logger;
                // Only this case checks for a null dialog; the other closing cases throw on null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3:
                dialog.dismiss();
                return;
            case 4:
                // cancel, unlike dismiss, also runs the dialog's cancel listener.
                dialog.cancel();
                return;
            case 5: {
                // The code is read but not used; behaviour is a plain dismiss.
                int code = ApiResponseDialog.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 6: {
                int code = VelveVexDialogFragment.REQUEST_CODE;
                dialog.cancel();
                return;
            }
            case 7: {
                int code = LogoutConfirmationDialog.REQUEST_CODE;
                dialog.cancel();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
