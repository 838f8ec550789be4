/*
 * Parcelable concrete form of BrowserUrlValues holding a single URI. writeToParcel and CREATOR
 * both go through one static URI adapter, so the parcel carries only that URI, with no null
 * marker.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_BrowserUrlValues extends $AutoValue_BrowserUrlValues {

    public static final Parcelable.Creator<AutoValue_BrowserUrlValues> CREATOR =
            new Parcelable.Creator<AutoValue_BrowserUrlValues>() {
        @Override
        public AutoValue_BrowserUrlValues createFromParcel(Parcel in) {
            // No presence flag is read before the URI, matching writeToParcel, which writes the
            // URI unconditionally.
            return new AutoValue_BrowserUrlValues(
                    getUriTypeAdapter().fromParcel(in)
            );
        }

        @Override
        public AutoValue_BrowserUrlValues[] newArray(int size) {
            return new AutoValue_BrowserUrlValues[size];
        }
    };

    private static final DeepLink.UriTypeAdapter URI_TYPE_ADAPTER = new DeepLink.UriTypeAdapter();

    public AutoValue_BrowserUrlValues(Uri url) {
        super(url);
    }

    public static DeepLink.UriTypeAdapter getUriTypeAdapter() {
        return URI_TYPE_ADAPTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same adapter instance as the creator, which keeps the write and read formats in
        // step.
        getUriTypeAdapter().toParcel(getUrl(), dest);
    }

}
