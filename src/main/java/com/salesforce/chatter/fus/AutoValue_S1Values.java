/*
 * Parcelable concrete form of S1Values, which holds twelve fields: a required base type, two
 * booleans and nine nullable values. writeToParcel writes each nullable field as an int marker (0
 * present, 1 absent) followed by its value, writes the base type with no marker, and writes each
 * boolean as a bare int 1 or 0; CREATOR walks the same sequence. Component values go through one
 * shared adapter, the identifier and instance URL through their own adapters, and plain strings
 * through the parcel's string calls. The read and write sequences must match field by field.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class AutoValue_S1Values extends $AutoValue_S1Values {

    public static final Parcelable.Creator<AutoValue_S1Values> CREATOR
            = new Parcelable.Creator<AutoValue_S1Values>() {
        @Override
        public AutoValue_S1Values createFromParcel(Parcel in) {
            // Arguments are read left to right in constructor order. The second argument has no
            // marker because baseType is always written, and the two readInt()==1 entries are the
            // booleans themselves, not presence flags, so the stream mixes both kinds of int.
            // Example: an absent instanceUrl, then baseType, then an absent id give int 1, the
            // component data, then int 1, before entity's marker.
            return new AutoValue_S1Values(
                    (in.readInt() == 0)
                        ? getInstanceUrlTypeAdapter().fromParcel(in)
                        : null, 
                    getUriComponentAdapter().fromParcel(in), 
                    (in.readInt() == 0)
                        ? getSfdcIdTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getUriComponentAdapter().fromParcel(in)
                        : null,
                    (in.readInt() == 0)
                        ? getUriComponentAdapter().fromParcel(in)
                        : null,
                    (in.readInt() == 0)
                        ? in.readString()
                        : null, 
                    (in.readInt() == 1),
                    (in.readInt() == 0)
                        ? in.readString()
                        : null, 
                    (in.readInt() == 1),
                    (in.readInt() == 0)
                        ? in.readString()
                        : null, 
                    (in.readInt() == 0)
                        ? in.readString()
                        : null,
                    (in.readInt() == 0)
                        ? in.readString()
                        : null
            );
        }
        @Override
        public AutoValue_S1Values[] newArray(int size) {
            return new AutoValue_S1Values[size];
        }
    };

    private static final InstanceUrl.InstanceUrlTypeAdapter INSTANCE_URL_TYPE_ADAPTER
            = new InstanceUrl.InstanceUrlTypeAdapter();
    private static final UriComponent.UriComponentAdapter URI_COMPONENT_ADAPTER
            = new UriComponent.UriComponentAdapter();
    private static final DeepLink.SfdcIdTypeAdapter SFDC_ID_TYPE_ADAPTER
            = new DeepLink.SfdcIdTypeAdapter();

    public AutoValue_S1Values(
            @Nullable InstanceUrl instanceUrl,
            UriComponent baseType,
            @Nullable AuthIdentifier id,
            @Nullable UriComponent entity,
            @Nullable UriComponent action,
            @Nullable String input,
            boolean forceAuraForFile,
            @Nullable String fallbackUrl,
            boolean clearFileUploads,
            @Nullable String tab,
            @Nullable String relatedList,
            @Nullable String target) {
        super(
                instanceUrl,
                baseType,
                id,
                entity,
                action,
                input,
                forceAuraForFile,
                fallbackUrl,
                clearFileUploads,
                tab,
                relatedList,
                target
        );
    }

    public static InstanceUrl.InstanceUrlTypeAdapter getInstanceUrlTypeAdapter() {
        return INSTANCE_URL_TYPE_ADAPTER;
    }

    public static UriComponent.UriComponentAdapter getUriComponentAdapter() {
        return URI_COMPONENT_ADAPTER;
    }

    public static DeepLink.SfdcIdTypeAdapter getSfdcIdTypeAdapter() {
        return SFDC_ID_TYPE_ADAPTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getInstanceUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getInstanceUrlTypeAdapter().toParcel(getInstanceUrl(), dest);
        }
        // baseType is written without a marker, which is why the creator reads it directly after
        // the instance URL block.
        getUriComponentAdapter().toParcel(getBaseType(), dest);
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getSfdcIdTypeAdapter().toParcel(getId(), dest);
        }
        if (getEntity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getUriComponentAdapter().toParcel(getEntity(), dest);
        }
        if (getAction() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getUriComponentAdapter().toParcel(getAction(), dest);
        }
        // A present string follows a 0 marker and goes through the parcel's writeString; an absent
        // string writes only the marker 1.
        if (getInput() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getInput());
        }
        // Booleans are bare ints, 1 for true and 0 for false, and are read back as readInt()==1.
        dest.writeInt(getForceAuraForFile() ? 1 : 0);
        if (getFallbackUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getFallbackUrl());
        }
        dest.writeInt(getClearFileUploads() ? 1 : 0);
        if (getTab() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTab());
        }
        if (getRelatedList() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRelatedList());
        }
        // target is the last field written and read, so any new field must be appended on both
        // sides in the same position.
        if (getTarget() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTarget());
        }
    }

}
