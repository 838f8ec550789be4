/*
 * Immutable AutoValue holder for one launch Uri that is also Parcelable. The nested adapter lets
 * other auto-value-parcel types carry it as a field by delegating to the generated class's CREATOR
 * and writeToParcel.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

/**
 * Value holding the browser URL that the app will launch.
 */

@AutoValue
public abstract class BrowserUrlValues implements Parcelable {

    public static class BrowserUrlValuesTypeAdapter implements TypeAdapter<BrowserUrlValues>{

        @Override
        public BrowserUrlValues fromParcel(Parcel in) {
            return AutoValue_BrowserUrlValues.CREATOR.createFromParcel(in);
        }

        @Override
        public void toParcel(BrowserUrlValues value, Parcel dest) {
            // Flags 0 asks for no special write behaviour; fromParcel reads the same layout back
            // through the generated CREATOR.
            value.writeToParcel(dest, 0);
        }
    }

    public abstract Uri getUrl();

    @NonNull
    public static BrowserUrlValues create(@NonNull Uri url) {
        return new AutoValue_BrowserUrlValues(url);
    }
}
