// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.feedback;

import androidx.camera.camera2.internal.E_2;
import androidx.camera.camera2.internal.J_2;
import androidx.camera.camera2.internal.m_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable;
// Kind 3, another version's barcode scanner activity form: nothing in this tree builds it, and this
// version's BarcodeScannerActivity has no g(flag, activity).
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerActivity;
public final class DispatchRunnable implements Runnable {
    /**
     * Creates a runnable that passes the flag to the barcode scanner activity.
     *
     * @param flag   the boolean flag
     * @param target the {@link BarcodeScannerActivity} to update
     */
    public DispatchRunnable(final boolean flag, final BarcodeScannerActivity target) {
        this.kind = 3;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                final J_2 composer = (J_2)target;
                // The assignment stores the flag first; the pending-open check then runs only when
                // the flag is true.
                if ((composer.H = flag) && composer.e == E_2.PENDING_OPEN) {
                    composer.v(false);
                }
                break;
            case 3:
                BarcodeScannerActivity.g(flag, (BarcodeScannerActivity)target);
                break;
            default:
                final r.c_2 control = (r.c_2) target;
                // Acts only on a change, so repeating the same flag triggers no work.
                if (control.a != flag) {
                    control.a = flag;
                    if (control.a) {
                        if (control.b) {
                            final m_2 cameraControl = control.c;
                            androidx.camera.core.impl.utils.futures.h_2.d(CallbackToFutureAdapter.a(
                                            new androidx.camera.camera2.internal.i_2(cameraControl, 0)))
                                    .addListener(
                                            new GlobalFilterRunnable(control, 19),
                                            control.d);
                            // Cleared after scheduling so the pending work runs once per
                            // activation.
                            control.b = false;
                        }
                    } else {
                        final CallbackToFutureAdapter.Completer completer = control.g;
                        if (completer != null) {
                            final L4.a_2 exception = new L4.a_2(
                                    "The camera control has became inactive.",
                                    11
                            );
                            completer.b(exception);
                            // Nulled so the same completer is never failed twice.
                            control.g = null;
                        }
                    }
                }
                break;
        }
    }
}
