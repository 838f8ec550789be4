// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.feedback;

import androidx.biometric.BiometricViewModel;
import androidx.biometric.n_2;
import androidx.camera.camera2.internal.K0_2;
import androidx.camera.camera2.internal.L0_2;
import androidx.camera.camera2.internal.m_2;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.u_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.Serializable;

/**
 * Runnable that holds a target, an int value and an argument, and applies them according to kind
 * when run.
 */
public final class ToastRunnable implements Runnable {
    public ToastRunnable(final Object target, final int value, final Object arg, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Any kind other than 1 to 4 falls to the default branch.
        switch (kind) {
            case 1:
                final androidx.biometric.g_2 fragment = (androidx.biometric.g_2)target;
                final int error = value;
                final CharSequence errorString = (CharSequence)arg;
                final BiometricViewModel biometricViewModel = fragment.a;
                // The view model's b is created on first use, so the error call below always has a
                // receiver.
                if (biometricViewModel.b == null) {
                    biometricViewModel.b = new n_2();
                }
                // The int value serves as the error code and arg as its text.
                biometricViewModel.b.onAuthenticationError(error, errorString);
                break;
            case 2:
                // Kinds 2 and 3 forward value and arg unchanged to the target, through c and b
                // respectively.
                final u_2 surfaceRequest = (u_2)arg;
                ((q_2)target).c(value, surfaceRequest);
                break;
            case 3:
                final CameraCaptureResult cameraCaptureResult = (CameraCaptureResult)arg;
                ((q_2)target).b(value, cameraCaptureResult);
                break;
            case 4:
                final L0_2 exposureControl = (L0_2)target;
                final int exposureCompensation = value;
                final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)arg;
                // When d is false, the listener's b is reset to 0 while holding the lock on its c.
                // The completer then gets an exception with the text "Camera is not active."
                if (!exposureControl.d) {
                    final E1.d_2 listener = exposureControl.b;
                    synchronized (listener.c) {
                        listener.b = 0;
                    }
                    final L4.a_2 exception = new L4.a_2(
                            "Camera is not active.",
                            11
                    );
                    completer.b(exception);
                } else {
                    // Otherwise a() runs first. The two calls below then get their messages with
                    // whether e and f are null, before either field is overwritten.
                    exposureControl.a();

                    I1.e_2.f(
                            "mRunningCompleter should be null when starting set a new exposure compensation "
                                    + "value",
                            exposureControl.e == null);
                    I1.e_2.f(
                            "mRunningCaptureResultListener should be null when starting set a new exposure "
                                    + "compensation value",
                            exposureControl.f == null);

                    // f is built from the requested compensation and completer, and the same
                    // completer is kept in e.
                    exposureControl.f = new K0_2(exposureCompensation, completer);
                    exposureControl.e = completer;
                    final m_2 cameraControl = exposureControl.a;
                    final K0_2 captureListener = exposureControl.f;
                    // The new listener is passed to the camera control's a before k is called;
                    // both calls read exposureControl.a afresh.
                    cameraControl.a(captureListener);
                    final m_2 controlToUpdate = exposureControl.a;
                    controlToUpdate.k();
                }
                break;
            default:
                ((androidx.profileinstaller.a_2)target).b.onResultReceived(value, (Serializable)arg);
                break;
        }
    }
}
