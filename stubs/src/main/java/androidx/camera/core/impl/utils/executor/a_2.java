// Stands in for the camera library's executor holder (CameraXExecutors) under the short name a_2
// that the app's code calls: a() is the direct executor, handed on to the real CameraXExecutors.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /** directExecutor. */
    public static Executor a() {
        return CameraXExecutors.directExecutor();
    }
}
