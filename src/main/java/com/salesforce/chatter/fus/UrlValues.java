/*
 * Parcelable pair of a parsed id and its instance URL, which UrlGrammar creates from a link and
 * stores on the deeplink builder. The type adapter nests it in other parcelable AutoValue types
 * through the generated CREATOR.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

@AutoValue
public abstract class UrlValues implements Parcelable {
    public abstract AuthIdentifier getId();

    public abstract InstanceUrl getInstanceUrl();

    /**
     * Neither property is marked nullable, so the generated AutoValue constructor throws
     * NullPointerException if either argument is null.
     */
    public static UrlValues create(@NonNull final AuthIdentifier id, @NonNull final InstanceUrl instanceUrl) {
        return new AutoValue_UrlValues(id, instanceUrl);
    }

    public static class UrlValuesTypeAdapter implements TypeAdapter<UrlValues> {
        @Override public UrlValues fromParcel(final Parcel in) {
            return AutoValue_UrlValues.CREATOR.createFromParcel(in);
        }

        @Override public void toParcel(final UrlValues value, final Parcel dest) {
            value.writeToParcel(dest, 0);
        }
    }
}
