/*
 * Rebuilds a PrimingXhr from a Parcel by reading its twelve values in a fixed order and passing
 * them to the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PrimingXhr's Parcel creator: reads the fields back in the order PrimingXhr.writeToParcel writes
 * them, the optional strings after their absent flag (1 when absent).
 */
public final class AttendeeListCard implements Parcelable.Creator<PrimingXhr> {

    @Override
    public PrimingXhr createFromParcel(Parcel source) {
        String url = source.readString();
        String batchId = source.readString();
        String xhrType = source.readString();
        String headers = source.readString();
        String body = source.readString();
        String context = source.readString();
        // Only a flag of 0 is followed by a string; any other flag leaves the field null and reads
        // nothing more for it.
        String sid = source.readInt() == 0 ? source.readString() : null;
        String response = source.readInt() == 0 ? source.readString() : null;
        // These three are read every time, so they must always be present after the response,
        // whether or not the optional strings are there.
        long responseSize = source.readLong();
        long duration = source.readLong();
        int statusCode = source.readInt();
        String statusMessage = source.readInt() == 0 ? source.readString() : null;
        return new PrimingXhr(url, batchId, xhrType, headers, body, context, sid, response, responseSize, duration, statusCode, statusMessage);
    }

    @Override
    public PrimingXhr[] newArray(int size) {
        return new PrimingXhr[size];
    }
}
