/*
 * Immutable VkpStatus holding an exception type and a Y7_2, with value equality; remoteException
 * must be non-null, because equals, hashCode and toString dereference it.
 */
package app.memory;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y7_2;

public final class VkpStatusImpl extends VkpStatus {
    public final int exceptionType;

    public final Y7_2 remoteException;

    public VkpStatusImpl(int exceptionType, Y7_2 remoteException) {
        this.exceptionType = exceptionType;
        this.remoteException = remoteException;
    }

    @Override
    public final int getExceptionType() {
        return this.exceptionType;
    }

    @Override
    public final Y7_2 getRemoteException() {
        return this.remoteException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof VkpStatus) {
            final VkpStatus vkpStatus = (VkpStatus) obj;
            final int exceptionType = vkpStatus.getExceptionType();
            return (this.exceptionType == exceptionType) && this.remoteException.equals(vkpStatus.getRemoteException());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (this.exceptionType ^ 1000003) * 1000003 ^ this.remoteException.hashCode();
    }

    @Override
    public final String toString() {
        int exceptionType = this.exceptionType;
        String remoteException = this.remoteException.toString();
        return "VkpStatus{exceptionType=" + exceptionType + ", remoteException=" + remoteException + "}";
    }
}
