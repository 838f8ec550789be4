/*
 * Reports whether the Android main looper can be reached, using reflection so the class loads even
 * where android.os.Looper is absent.
 */
package app.eventbus.android;

import java.lang.reflect.InvocationTargetException;

public class MainLooperChecker {
    public static boolean isMainLooperAvailable() {
        try {
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", new Class[0]).invoke(null, new Object[0]) != null) {
                return true;
            }
            return false;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }
}
