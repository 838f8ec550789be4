/*
 * Parcelable AutoValue holding a site root Uri, built only from a scheme and an authority and
 * passed through DeepLink.normalizeUri. The nested adapter lets other auto-value-parcel types
 * embed it by delegating to the generated CREATOR and writeToParcel.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

@AutoValue
public abstract class InstanceUrl implements Parcelable {

    @NonNull
    public static InstanceUrl create(@NonNull final String scheme, @NonNull final String authority) {
        // @NonNull is not enforced at run time, so create("https", null) throws
        // IllegalArgumentException here; the shown callers either guard against this or let it
        // propagate.
        if(scheme == null || authority == null) {
            throw new IllegalArgumentException("Scheme and authority must be present");
        }
        return new AutoValue_InstanceUrl(DeepLink.normalizeUri(new Uri.Builder()
                .scheme(scheme)
                .authority(authority)
                .build()));
    }

    public abstract Uri getUrl();

    public static class InstanceUrlTypeAdapter implements TypeAdapter<InstanceUrl> {
        @Override
        public InstanceUrl fromParcel(Parcel in) {
            return AutoValue_InstanceUrl.CREATOR.createFromParcel(in);
        }

        @Override
        public void toParcel(InstanceUrl value, Parcel dest) {
            value.writeToParcel(dest, 0);
        }
    }
}
