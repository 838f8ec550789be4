package com.salesforce.chatter.fus;

import app.log.AppLogger;

import identity.AuthIdentifier;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.net.URI;

/**
 * A {@code DeepLink} represents a user's intent from invoking a deep link,
 * as produced by the {@link DeepLinkParser}.
 */
@AutoValue
public abstract class DeepLink implements Parcelable {

    /**
     * Returns a builder for {@link DeepLink}
     *
     * @return A builder for a {@link DeepLink}
     */
    @NonNull
    public static Builder builder() {
        // Every link from this builder starts with the user-switched flag false; the flag must be
        // set explicitly, because AutoValue rejects a build with an unset primitive property.
        return new $AutoValue_DeepLink.Builder().setUserSwitched(false);
    }

    /**
     * Returns the given {@link Uri} with redundant segments (".", "..") normalized if possible.
     * If Uri parsing triggers an {@link IllegalArgumentException} the original Uri is returned.
     *
     * @param uri {@link Uri} to be normalized.
     * @return A {@link Uri} with normalized path, existing query string & fragment.
     */
    @NonNull
    public static Uri normalizeUri(@NonNull Uri uri) {
        try {
            return Uri.parse(URI.create(uri.toString()).normalize().toString());
        } catch (IllegalArgumentException exception) {
            // URI.create rejects strings that Uri accepts, such as unescaped spaces, so a failure
            // is only logged and the input is kept unchanged.
            AppLogger.logExceptionToFile("Deeplink normalizeUri:", exception);
            return uri;
        }
    }

    /**
     * This starts a builder that already holds S1 values for the given base type, so build()
     * succeeds without further values being set.
     */
    @NonNull
    public static Builder withBaseType(@NonNull UriComponent baseType) {
        return new $AutoValue_DeepLink.Builder().setS1Values(S1Values.builder(baseType).build()).setUserSwitched(false);
    }

    /**
     * The returned builder copies every property, which lets callers change one flag and rebuild a
     * link.
     */
    public abstract Builder toBuilder();

    /**
     * Returns the user switched state that is true if user has been switched as
     * indicated in the intent extras
     */
    public abstract boolean getUserSwitched();

    /**
     * Returns the
     * {@link ApexValues} for this DeepLink.
     *
     * @return Values that may be passed to Apex via the controller layer.
     */
    @Nullable
    public abstract ApexValues getApexValues();

    /**
     * Returns
     * {@link S1Values} for this DeepLink.
     *
     * @return Values that may be passed to Javascript via the router.
     */
    @Nullable
    public abstract S1Values getS1Values();

    /**
     * Returns {@link UrlValues} for this DeepLink.
     *
     * @return Values that may be passed to Browser or a SystemWebview
     */
    @Nullable
    public abstract UrlValues getUrlValues();

        /**
        * Returns
        * {@link BrowserUrlValues} for this DeepLink.
        *
        * @return Values that may be passed to Browser only.
        */
    @Nullable
    public abstract BrowserUrlValues getBrowserUrlValues();

    /**
     * Returns {@link PageValues} for this DeepLink.
     * @return Values that may be passed to Browser only.
     */
    @Nullable
    public abstract PageValues getPageValues();

    /**
     * Returns the Org {@link AuthIdentifier} for this {@link DeepLink}.
     * id may not be fully resolved
     */
    @Nullable
    public abstract AuthIdentifier getOrg();

    /**
     * Returns the User {@link AuthIdentifier} for this {@link DeepLink}.
     * id may not be fully resolved
     */
    @Nullable
    public abstract AuthIdentifier getUser();

    /**
     * Returns the Community {@link AuthIdentifier} for this {@link DeepLink}.
     * id may not be fully resolved
     */
    @Nullable
    public abstract AuthIdentifier getCommunity();

    /**
     * Executes an action against any {@link OnHandleValues} interface implementation.
     */
    @NonNull
    public DeepLink handleValues(@NonNull OnHandleValues value) {
        // Dispatch follows the fixed order Apex, S1, Url, BrowserUrl, Page, and only the first
        // non-null kind is visited; build() guarantees exactly one is set.
        if (this.getApexValues() != null) {
            value.onApexValues(this.getApexValues());
        }
        else if (this.getS1Values() != null) {
            value.onS1Values(this.getS1Values());
        }
        else if (this.getUrlValues() != null) {
            value.onUrlValues(this.getUrlValues());
        }
        else if (this.getBrowserUrlValues() != null) {
            value.onBrowserUrlValues(this.getBrowserUrlValues());
        }
        else if (this.getPageValues() != null) {
            value.onPageValues(this.getPageValues());
        }
        else {
            // This can only be reached by an instance that was not created through
            // Builder.build().
            throw new IllegalStateException("DeepLink is missing values object");
        }

        return this;
    }

    /**
     * Converts the object to a Uri. Only S1 values are supported.
     */
    public Uri toUri() {
        // The S1 branch writes into this builder from inside the visitor, and the common id
        // parameters are appended after it returns.
        final Uri.Builder builder = new Uri.Builder();
        handleValues(new OnHandleValues() {
            @Override
            public void onApexValues(@NonNull ApexValues value) {
                throw new UnsupportedOperationException("DeepLink.toUri does not support generating Apex Uris");
            }

            @Override
            public void onS1Values(@NonNull S1Values value) {
                // A Lightning link carries an instance URL and cannot be expressed in the
                // application scheme.
                if (value.getInstanceUrl() != null) {
                    throw new UnsupportedOperationException("DeepLink.toUri does not support generating Lightning Uris");
                }
                // The base type becomes the authority of the "com.salesforce.chatter" scheme, and
                // the id or entity and then the action follow as path segments.
                builder.scheme(DeepLinkParser.SCHEME_APPLICATION_ID).authority(value.getBaseType().getComponentString());
                // The id takes precedence, so the entity is written only when there is no id.
                if (value.getId() != null) {
                    builder.appendPath(value.getId().toString());
                }
                else if (value.getEntity() != null) {
                    builder.appendPath(value.getEntity().getComponentString());
                }
                if (value.getAction() != null) {
                    builder.appendPath(value.getAction().getComponentString());
                }
                if (value.getInput() != null) {
                    builder.appendQueryParameter(DeepLinkParser.URL_PARAM_INPUT, value.getInput());
                }
                if (value.getTarget() != null) {
                    builder.appendQueryParameter(DeepLinkParser.URL_PARAM_TARGET, value.getTarget());
                }

            }

            @Override
            public void onUrlValues(@NonNull UrlValues value) {
                throw new UnsupportedOperationException("DeepLink.toUri does not support generating url values");
            }

            @Override
            public void onBrowserUrlValues(@NonNull BrowserUrlValues value) {
                throw new UnsupportedOperationException("DeepLink.toUri does not support generating browser url values");
            }

            @Override
            public void onPageValues(@NonNull PageValues value) {
                throw new UnsupportedOperationException("DeepLink.onPageValues does not support generating browser url values");
            }
        });
        // if present, add common parameters back
        if (getOrg() != null) {
            // These use the "s1oid", "s1uid" and "s1nid" keys, which are the first keys the parser
            // tries when it reads the ids back.
            builder.appendQueryParameter(DeepLinkParser.URL_PARAM_ORG_ID_FORM_EMAIL, getOrg().toString());
        }
        if (getUser() != null) {
            builder.appendQueryParameter(DeepLinkParser.URL_PARAM_USER_ID_FROM_EMAIL, getUser().toString());
        }
        if (getCommunity() != null) {
            builder.appendQueryParameter(DeepLinkParser.URL_PARAM_COMMUNITY_ID_FROM_EMAIL, getCommunity().toString());
        }
        return builder.build();
    }

    /**
     * Common interface for handling the disjoint subclasses. Enables safe dynamic
     * dispatch via a visitor.
     */
    public interface OnHandleValues {
        void onApexValues(@NonNull ApexValues value);
        void onS1Values(@NonNull S1Values value);
        void onUrlValues(@NonNull UrlValues value);
        void onBrowserUrlValues(@NonNull BrowserUrlValues value);
        void onPageValues(@NonNull PageValues value);
    }

    /**
     * Builder for {@code DeepLink}.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Every kind of values, page values included, is cleared by this call.
         */
        public Builder clearValues() {
            setApexValues(null);
            setS1Values(null);
            setUrlValues(null);
            setBrowserUrlValues(null);
            setPageValues(null);

            return this;
        }
        public abstract Builder setUrlValues(@Nullable UrlValues value);
        public abstract Builder setBrowserUrlValues(@Nullable BrowserUrlValues value);
        public abstract Builder setUserSwitched(boolean value);
        public abstract Builder setApexValues(@Nullable ApexValues value);
        public abstract Builder setS1Values(@Nullable S1Values value);
        public abstract Builder setOrg(AuthIdentifier value);
        public abstract Builder setUser(AuthIdentifier value);
        public abstract Builder setCommunity(AuthIdentifier value);

        @Nullable
        public abstract UrlValues getUrlValues();
        @Nullable
        public abstract BrowserUrlValues getBrowserUrlValues();
        @Nullable
        public abstract ApexValues getApexValues();
        @Nullable
        public abstract S1Values getS1Values();
        @Nullable
        public abstract PageValues getPageValues();

        public abstract Builder setPageValues(@Nullable PageValues value);

        /**
         * Exactly one of the five value kinds must be non-null. Each clause rejects the first set
         * kind when any later one is also set, and the last clause rejects the case where none is
         * set.
         */
        public DeepLink build() {
            if ((getApexValues() != null && (getS1Values() != null || getUrlValues() != null || getBrowserUrlValues() != null || getPageValues() != null))
                    || (getApexValues() == null && getS1Values() != null && (getUrlValues() != null || getBrowserUrlValues() != null || getPageValues() != null))
                    || (getApexValues() == null && getS1Values() == null && getUrlValues() != null && (getBrowserUrlValues() != null || getPageValues() != null))
                    || (getApexValues() == null && getS1Values() == null && getUrlValues() == null && getBrowserUrlValues() != null && (getPageValues() != null))
                    || (getApexValues() == null && getS1Values() == null && getUrlValues() == null && getBrowserUrlValues() == null && getPageValues() == null)) {
                throw new IllegalArgumentException("Deeplink may contain exactly one kind of values object");
            }
            return autoBuild();
        }

        /**
         * Called only through build(), so that the one-kind check always runs first.
         */
        public abstract DeepLink autoBuild();
    }

    /**
     * Provides a Parcelable type adapter for the {@link Uri} data type.
     */
    public static class UriTypeAdapter implements TypeAdapter<Uri> {
        @Override
        public Uri fromParcel(Parcel in) {
            // The parcel must contain a non-null string written by toParcel.
            return Uri.parse(in.readString());
        }

        @Override
        public void toParcel(Uri value, Parcel dest) {
            dest.writeString(value.toString());
        }
    }

    /**
     * Provides a Parcelable type adapter for the {@link AuthIdentifier} data type.
     */
    public static class SfdcIdTypeAdapter implements TypeAdapter<AuthIdentifier> {
        @Override
        public AuthIdentifier fromParcel(Parcel in) {
            // This reverses toParcel through the identifier's string form.
            return AuthIdentifier.fromString(in.readString());
        }

        @Override
        public void toParcel(AuthIdentifier value, Parcel dest) {
            dest.writeString(value.toString());
        }
    }
}
