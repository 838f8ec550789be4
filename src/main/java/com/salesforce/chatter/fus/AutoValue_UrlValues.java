/*
 * Parcelable concrete form of UrlValues holding a required identifier and instance URL.
 * writeToParcel writes the identifier and then the instance URL, each through its static adapter
 * with no presence markers, and CREATOR reads them back in that order. The superclass constructor
 * rejects null for either field, so an object read from a parcel is checked the same way as one
 * built directly.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_UrlValues extends $AutoValue_UrlValues {

    public static final Parcelable.Creator<AutoValue_UrlValues> CREATOR
            = new Parcelable.Creator<AutoValue_UrlValues>() {
        @Override
        public AutoValue_UrlValues createFromParcel(Parcel in) {
            // Identifier first, then instance URL, matching writeToParcel; swapping either side
            // would pass the bytes to the wrong adapter.
            return new AutoValue_UrlValues(
                    getSfdcIdTypeAdapter().fromParcel(in), 
                    getInstanceUrlTypeAdapter().fromParcel(in)
            );
        }
        @Override
        public AutoValue_UrlValues[] newArray(int size) {
            return new AutoValue_UrlValues[size];
        }
    };
    
    private static final DeepLink.SfdcIdTypeAdapter SFDC_ID_TYPE_ADAPTER
            = new DeepLink.SfdcIdTypeAdapter();
    private static final 
    InstanceUrl.InstanceUrlTypeAdapter INSTANCE_URL_TYPE_ADAPTER
            = new InstanceUrl.InstanceUrlTypeAdapter();

    public AutoValue_UrlValues(
            AuthIdentifier id,
            InstanceUrl instanceUrl) {
        super(id, instanceUrl);
    }

    public static DeepLink.SfdcIdTypeAdapter getSfdcIdTypeAdapter() {
        return SFDC_ID_TYPE_ADAPTER;
    }

    public static 
    InstanceUrl.InstanceUrlTypeAdapter getInstanceUrlTypeAdapter() {
        return INSTANCE_URL_TYPE_ADAPTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        getSfdcIdTypeAdapter().toParcel(getId(), dest);
        getInstanceUrlTypeAdapter().toParcel(getInstanceUrl(), dest);
    }

}
