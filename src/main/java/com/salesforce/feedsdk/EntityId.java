/*
 * Makes feed entity ids Parcelable so they can travel in Android bundles and intents, writing the
 * identifier and temporary flag in a fixed order.
 */
package com.salesforce.feedsdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parcelable wrapper for Feedsdk entity ids.
 */
public class EntityId extends EntityIdBase implements Parcelable {

    public EntityId(@NonNull final String identifier, final boolean isTemporary) {
        super(identifier, isTemporary);
    }

    public EntityId(@NonNull final String identifier) {
        // Single-argument form treats the id as not temporary.
        this(identifier, false);
    }

    @Nullable
    public static EntityId newInstance(@Nullable final String identifier) {
        // Maps a null identifier to a null EntityId instead of building one.
        return identifier == null ? null : new EntityId(identifier);
    }

    // To implement Parcelable

    public EntityId(Parcel in) {
        // Reads in the order writeToParcel writes: string, then a byte where any non-zero value
        // means temporary.
        super(in.readString(), in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mIdentifier);
        dest.writeByte((byte) (mIsTemporary ? 1 : 0));
    }

    public static final Creator<EntityId> CREATOR = new Creator<EntityId>() {
        @Override
        public EntityId createFromParcel(Parcel in) {
            return new EntityId(in);
        }

        @Override
        public EntityId[] newArray(int size) {
            return new EntityId[size];
        }
    };

}
