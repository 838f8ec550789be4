/*
 * Parcelable concrete form of InstanceUrl wrapping one URI, which is written and read through a
 * single static URI adapter with no presence marker in front of it.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_InstanceUrl extends $AutoValue_InstanceUrl {

    public static final Parcelable.Creator<AutoValue_InstanceUrl> CREATOR =
            new Parcelable.Creator<AutoValue_InstanceUrl>() {
        @Override
        public AutoValue_InstanceUrl createFromParcel(Parcel in) {
            // Reads one URI with no marker before it, matching writeToParcel, the only format this
            // class produces.
            return new AutoValue_InstanceUrl(
                    getUriTypeAdapter().fromParcel(in)
            );
        }

        @Override
        public AutoValue_InstanceUrl[] newArray(int size) {
            return new AutoValue_InstanceUrl[size];
        }
    };

    private static final DeepLink.UriTypeAdapter URI_TYPE_ADAPTER = new DeepLink.UriTypeAdapter();

    public AutoValue_InstanceUrl(Uri url) {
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
        getUriTypeAdapter().toParcel(getUrl(), dest);
    }

}
