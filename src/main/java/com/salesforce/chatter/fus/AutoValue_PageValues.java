/*
 * Parcelable concrete form of PageValues, whose entity, subpage and instance URL may all be null.
 * Each field is written as an int marker, 0 for present and 1 for absent, with the adapter output
 * following only when present; CREATOR reads markers and values in the same order. Entity and
 * subpage share one component adapter, so only their position tells them apart.
 */
package com.salesforce.chatter.fus;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class AutoValue_PageValues extends $AutoValue_PageValues {

    public static final Parcelable.Creator<AutoValue_PageValues> CREATOR
            = new Parcelable.Creator<AutoValue_PageValues>() {
        @Override
        public AutoValue_PageValues createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so entity, subpage and instance URL are read
            // in write order. Example: markers 1, 0, 1 give a null entity, a subpage read by the
            // component adapter, and a null instance URL.
            return new AutoValue_PageValues(
                    (in.readInt() == 0)
                        ? getUriComponentAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getUriComponentAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getInstanceUrlTypeAdapter().fromParcel(in)
                        : null
            );
        }
        @Override
        public AutoValue_PageValues[] newArray(int size) {
            return new AutoValue_PageValues[size];
        }
    };
    
    private static final UriComponent.UriComponentAdapter URI_COMPONENT_ADAPTER
            = new UriComponent.UriComponentAdapter();
    private static final InstanceUrl.InstanceUrlTypeAdapter INSTANCE_URL_TYPE_ADAPTER
            = new InstanceUrl.InstanceUrlTypeAdapter();

    public AutoValue_PageValues(
            @Nullable UriComponent entity,
            @Nullable UriComponent subpage,
            @Nullable InstanceUrl instanceUrl) {
        super(entity, subpage, instanceUrl);
    }

    public static UriComponent.UriComponentAdapter getUriComponentAdapter() {
        return URI_COMPONENT_ADAPTER;
    }

    public static InstanceUrl.InstanceUrlTypeAdapter getInstanceUrlTypeAdapter() {
        return INSTANCE_URL_TYPE_ADAPTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field writes only the marker 1, so a value with all three fields null occupies
        // three ints.
        if (getEntity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getUriComponentAdapter().toParcel(getEntity(), dest);
        }
        if (getSubpage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getUriComponentAdapter().toParcel(getSubpage(), dest);
        }
        if (getInstanceUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getInstanceUrlTypeAdapter().toParcel(getInstanceUrl(), dest);
        }
    }

}
