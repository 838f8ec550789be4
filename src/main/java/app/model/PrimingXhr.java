/*
 * Adds Android parcel writing to the shared priming XHR value fields and equality. writeToParcel
 * emits the fields in a fixed order with a flag before each optional string, so a reader must take
 * them in that same order to rebuild the object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrimingXhr extends AbstractPrimingXhr {
    public static final Parcelable.Creator<PrimingXhr> CREATOR = new AttendeeListCard();

    public PrimingXhr(String url, String batchId, String xhrType, String headers, String body, String context, String sid, String response, long responseSize, long duration, int statusCode, String statusMessage) {
        super(url, batchId, xhrType, headers, body, context, sid, response, responseSize, duration, statusCode, statusMessage);
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The six required strings go first with no flag, since the constructor keeps them
        // non-null.
        dest.writeString(getUrl());
        dest.writeString(getBatchId());
        dest.writeString(getXhrType());
        dest.writeString(getHeaders());
        dest.writeString(getBody());
        dest.writeString(getContext());
        // Optional values are preceded by a flag: 1 when absent, 0 when present
        if (getSid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSid());
        }
        if (getResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getResponse());
        }
        // The numbers are written without flags; statusMessage comes last and ends the record.
        dest.writeLong(getResponseSize());
        dest.writeLong(getDuration());
        dest.writeInt(getStatusCode());
        if (getStatusMessage() == null) {
            dest.writeInt(1);
            return;
        }
        dest.writeInt(0);
        dest.writeString(getStatusMessage());
    }
}
