/*
 * Immutable, parcelable value holding the parsed parts of an S1 deeplink, created through its
 * Builder. Only the base type and the two booleans are required; every other property may be null.
 * builder() seeds the base type and defaults so that a caller such as S1Grammar sets only what it
 * parsed. S1ValuesTypeAdapter lets the value be nested inside other parcelable AutoValue types by
 * delegating to the generated CREATOR and writeToParcel.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

@AutoValue
public abstract class S1Values implements Parcelable {
    @NonNull
    public abstract UriComponent getBaseType();
    @Nullable
    public abstract AuthIdentifier getId();
    @Nullable
    public abstract UriComponent getEntity();
    @Nullable
    public abstract UriComponent getAction();
    @Nullable
    public abstract String getInput();
    @Nullable
    public abstract String getTab();
    @Nullable
    public abstract String getRelatedList();
    @Nullable
    public abstract String getTarget();
    @Nullable
    public abstract String getFallbackUrl();
    @Nullable
    public abstract InstanceUrl getInstanceUrl();
    /**
     * Primitive properties have no null state, so the AutoValue builder needs them set before
     * autoBuild succeeds.
     */
    public abstract boolean getForceAuraForFile();
    public abstract boolean getClearFileUploads();

    @AutoValue.Builder
    public abstract static class Builder {
        @NonNull
        public abstract Builder setBaseType(@NonNull final UriComponent baseType);
        @NonNull
        public abstract Builder setId(@Nullable final AuthIdentifier id);
        @NonNull
        public abstract Builder setEntity(@Nullable final UriComponent entity);
        @NonNull
        public abstract Builder setAction(@Nullable final UriComponent action);
        @NonNull
        public abstract Builder setInput(@Nullable final String input);
        public abstract Builder setTab(@Nullable final String tab);
        public abstract Builder setRelatedList(@Nullable final String relatedList);
        public abstract Builder setTarget(@Nullable final String target);
        public abstract Builder setFallbackUrl(@Nullable final String fallbackUrl);
        @NonNull
        public abstract Builder setInstanceUrl(@Nullable final InstanceUrl instanceUrl);
        @NonNull
        public abstract Builder setForceAuraForFile(final boolean forceAuraForFile);
        @NonNull
        public abstract Builder setClearFileUploads(final boolean clearFileUploads);
        @NonNull
        public S1Values build() {
            return autoBuild();
        }
        public abstract S1Values autoBuild();
    }

    /**
     * autoBuild throws IllegalStateException when a required property is unset. Seeding
     * forceAuraForFile false and clearFileUploads true here means build() succeeds when a caller
     * supplies only the base type. Tab and relatedList start out explicitly null.
     */
    @NonNull
    public static Builder builder(final UriComponent baseType) {
        return new AutoValue_S1Values.Builder()
                .setBaseType(baseType)
                .setForceAuraForFile(false)
                .setClearFileUploads(true)
                .setTab(null)
                .setRelatedList(null);
    }

    public static class S1ValuesTypeAdapter implements TypeAdapter<S1Values> {
        @Override public S1Values fromParcel(final Parcel in) {
            // Reads with the generated CREATOR, so the field order matches what toParcel writes.
            return AutoValue_S1Values.CREATOR.createFromParcel(in);
        }

        @Override public void toParcel(final S1Values value, final Parcel dest) {
            // Flag 0 writes the value without PARCELABLE_WRITE_RETURN_VALUE.
            value.writeToParcel(dest, 0);
        }
    }
}
