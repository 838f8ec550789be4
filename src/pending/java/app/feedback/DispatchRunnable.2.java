// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.feedback;

import androidx.camera.camera2.internal.E_2;
import androidx.camera.camera2.internal.J_2;
import androidx.camera.camera2.internal.m_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable;
public final class DispatchRunnable implements Runnable {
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
