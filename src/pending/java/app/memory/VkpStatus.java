/*
 * Abstract status of a recognition call: an integer exception type and a Y7_2 remote exception.
 */
package app.memory;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y7_2;

public abstract class VkpStatus {
    public abstract int getExceptionType();

    public abstract Y7_2 getRemoteException();
}
