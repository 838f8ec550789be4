/*
 * Static holders for this class's name and a one-element array with the camera permission, plus a
 * per-instance file reference.
 */
package camera;

import java.io.File;

public final class CameraPermissions {
    static {
        new NoInstance(0);
    }

    public static final String className = CameraPermissions.class.getName();
    public static final String[] cameraPermissions = {"android.permission.CAMERA"};
    public File file;

    public static final class NoInstance {
        public NoInstance(int i) {
            this();
        }

        private NoInstance() {
        }
    }
}
