/*
 * Parcelable concrete form of ApexValues. writeToParcel writes the URI and then the instance URL
 * through shared static adapters, and CREATOR reads them back in the same order to rebuild the
 * value.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_ApexValues extends $AutoValue_ApexValues {

    public static final Parcelable.Creator<AutoValue_ApexValues> CREATOR
            = new Parcelable.Creator<AutoValue_ApexValues>() {
        @Override
        public AutoValue_ApexValues createFromParcel(Parcel in) {
            // Reads must follow the write order in writeToParcel, URI first and then instance URL;
            // swapping either side would hand bytes to the wrong adapter.
            return new AutoValue_ApexValues(
                    getUriTypeAdapter().fromParcel(in), 
                    getInstanceUrlTypeAdapter().fromParcel(in)
            );
        }
        @Override
        public AutoValue_ApexValues[] newArray(int size) {
            return new AutoValue_ApexValues[size];
        }
    };
    
    /**
     * One static adapter per field type, shared by every instance and by the creator.
     */
    private static final DeepLink.UriTypeAdapter URI_TYPE_ADAPTER = new DeepLink.UriTypeAdapter();
    private static final InstanceUrl.InstanceUrlTypeAdapter INSTANCE_URL_TYPE_ADAPTER
            = new InstanceUrl.InstanceUrlTypeAdapter();

    public AutoValue_ApexValues(Uri url, InstanceUrl instanceUrl) {
        super(url, instanceUrl);
    }

    public static DeepLink.UriTypeAdapter getUriTypeAdapter() {
        return URI_TYPE_ADAPTER;
    }

    public static InstanceUrl.InstanceUrlTypeAdapter getInstanceUrlTypeAdapter() {
        return INSTANCE_URL_TYPE_ADAPTER;
    }

    /**
     * Nothing here writes file descriptors, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        getUriTypeAdapter().toParcel(getUrl(), dest);
        getInstanceUrlTypeAdapter().toParcel(getInstanceUrl(), dest);
    }

}
