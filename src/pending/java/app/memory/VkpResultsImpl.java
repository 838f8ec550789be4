/*
 * Immutable VkpResults implementation with value equality over all four fields. The constructor
 * checks only lineBoxParcels for null, but status and textParcel must also be non-null, since
 * equals, hashCode and toString dereference them.
 */
package app.memory;

import strings.StringUtils;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.C9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l8_2;

public final class VkpResultsImpl extends VkpResults {
    public final VkpStatusImpl status;
    public final C9_2 textParcel;
    public final l8_2 lineBoxParcels;
    public final boolean fromColdCall;

    public VkpResultsImpl(VkpStatusImpl status, C9_2 textParcel, l8_2 lineBoxParcels, boolean fromColdCall) {

        this.status = status;
        this.textParcel = textParcel;
        if (lineBoxParcels == null) {
            throw new NullPointerException("Null lineBoxParcels");
        } else {
            this.lineBoxParcels = lineBoxParcels;
            this.fromColdCall = fromColdCall;
        }
    }

    @Override
    public final h8_2 getLineBoxParcels() {
        return this.lineBoxParcels;
    }

    @Override
    public final C9_2 getTextParcel() {
        return this.textParcel;
    }

    @Override
    public final VkpStatus getStatus() {
        return status;
    }

    @Override
    public final boolean isFromColdCall() {
        return this.fromColdCall;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof VkpResults) {
            VkpResults vkpResults = (VkpResults) o;
            final VkpStatus status = this.status;
            return (status.equals(vkpResults.getStatus())) && this.textParcel.equals(vkpResults.getTextParcel()) && this.lineBoxParcels.equals(vkpResults.getLineBoxParcels()) && this.fromColdCall == vkpResults.isFromColdCall();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the status and parcel hashes in the same order as equals, using xor and
        // 1000003; int overflow wraps as usual.
        int hash = ((status.hashCode() ^ 1000003) * 1000003 ^ this.textParcel.hashCode()) * 1000003 ^ this.lineBoxParcels.hashCode();
        // Multiplication binds before xor, so this is (hash * 1000003) ^ flagHash. The flag
        // contributes 1231 when true and 1237 when false, the same constants Boolean.hashCode
        // uses.
        return (true != this.fromColdCall ? 1237 : 1231) ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        final String status = this.status.toString();
        final String textParcel = this.textParcel.toString();
        final String lineBoxParcels = this.lineBoxParcels.toString();
        return StringUtils.appendAndClose(StringUtils.concat("VkpResults{status=", status, ", textParcel=", textParcel, ", lineBoxParcels=").append(lineBoxParcels)
                .append(", fromColdCall="), this.fromColdCall, "}");
    }
}
