/*
 * Wraps one non-blank piece of a URI, such as a host or path segment, as a parcelable value.
 * create rejects blank input with IllegalArgumentException, which S1Grammar catches to reject a
 * deeplink. toString returns the raw text, so the component can stand in wherever a string is
 * expected.
 */
package com.salesforce.chatter.fus;

import app.text2.StringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

@AutoValue
public abstract class UriComponent implements Parcelable {
    @NonNull
    public abstract String getComponentString();

    @NonNull
    public static UriComponent create(@NonNull final CharSequence uriComponent) {
        // Converting once stores a String, so the generated equals compares text: two components
        // made from "feed" are equal.
        String componentString = uriComponent.toString();
        if (StringHelper.isBlank(componentString)) {
            throw new IllegalArgumentException("uriComponent cannot be empty");
        }

        return new AutoValue_UriComponent(componentString);
    }

    @Override
    public String toString() {
        return getComponentString();
    }

    public static class UriComponentAdapter implements TypeAdapter<UriComponent> {
        @Override public UriComponent fromParcel(final Parcel in) {
            return AutoValue_UriComponent.CREATOR.createFromParcel(in);
        }

        @Override public void toParcel(final UriComponent value, final Parcel dest) {
            value.writeToParcel(dest, 0);
        }
    }
}
