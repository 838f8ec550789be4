/*
 * An immutable, Parcelable value holding an optional instance URL, entity and subpage, built with
 * AutoValue. Builder.builder(entity) starts a builder with the entity set and the subpage cleared,
 * and setInstanceUrl can add the URL before build(), which just calls autoBuild.
 * PageValuesTypeAdapter lets other parcelable types carry a PageValues, reading through the
 * CREATOR and writing with writeToParcel.
 */
package com.salesforce.chatter.fus;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

@AutoValue
public abstract class PageValues implements Parcelable {
    @Nullable
    public abstract InstanceUrl getInstanceUrl();

    @Nullable
    public abstract UriComponent getEntity();

    @Nullable
    public abstract UriComponent getSubpage();

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setEntity(@Nullable UriComponent entity);
        @NonNull
        public abstract Builder setSubpage(@Nullable UriComponent subpage);
        @NonNull
        public abstract Builder setInstanceUrl(@Nullable InstanceUrl instanceUrl);
        public abstract PageValues autoBuild();

        @NonNull
        public static Builder builder(UriComponent entity) {
            return new $AutoValue_PageValues.Builder()
                    .setEntity(entity)
                    .setSubpage(null);
        }

        @NonNull
        public PageValues build() {
            return autoBuild();
        }
    }

    public static class PageValuesTypeAdapter implements TypeAdapter<PageValues> {
        @Override
        public PageValues fromParcel(Parcel parcel) {
            return AutoValue_PageValues.CREATOR.createFromParcel(parcel);
        }

        @Override
        public void toParcel(PageValues value, Parcel parcel) {
            // Flags 0 asks for a plain write; the matching fromParcel must read the fields back in
            // the same order through CREATOR.
            value.writeToParcel(parcel, 0);
        }
    }
}
