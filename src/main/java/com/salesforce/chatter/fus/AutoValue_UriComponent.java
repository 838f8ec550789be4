/*
 * Parcelable concrete form of UriComponent carrying one component string, written with the
 * parcel's writeString and read back with readString, with no marker between them.
 */
package com.salesforce.chatter.fus;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_UriComponent extends $AutoValue_UriComponent {

    public static final Parcelable.Creator<AutoValue_UriComponent> CREATOR =
            new Parcelable.Creator<AutoValue_UriComponent>() {
        @Override
        public AutoValue_UriComponent createFromParcel(Parcel in) {
            // The string goes to the superclass constructor exactly as read; a null written by
            // writeString comes back as null.
            return new AutoValue_UriComponent(
                    in.readString()
            );
        }

        @Override
        public AutoValue_UriComponent[] newArray(int size) {
            return new AutoValue_UriComponent[size];
        }
    };

    public AutoValue_UriComponent(String componentString) {
        super(componentString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getComponentString());
    }

}
