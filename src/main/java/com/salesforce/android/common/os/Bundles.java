package com.salesforce.android.common.os;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Builds the small argument bundles that fragments and loaders are handed.
 */
public final class Bundles {

    private Bundles() {
    }

    /** A bundle holding the one string. */
    public static Bundle makeBundle(String key, String value) {
        return new Builder().put(key, value).build();
    }

    /** A bundle holding the one number. */
    public static Bundle makeBundle(String key, long value) {
        final Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }

    /** A bundle holding the one parcelable. */
    public static Bundle makeBundle(String key, Parcelable value) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(key, value);
        return bundle;
    }

    /** Adds values to a new bundle, or to a copy the caller made. */
    public static final class Builder {

        private final Bundle bundle;

        public Builder() {
            this(new Bundle());
        }

        public Builder(Bundle bundle) {
            this.bundle = bundle;
        }

        public Builder put(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder put(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        public Builder put(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        public Builder put(String key, Parcelable value) {
            bundle.putParcelable(key, value);
            return this;
        }

        public Bundle build() {
            return bundle;
        }
    }
}
