/*
 * Immutable holder for one identifier string; toString renders it as
 * LikersHeaderViewmodel{mIdentifier=...}.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

public final class LikersHeaderViewmodel {
    /*package*/ final String mIdentifier;

    public LikersHeaderViewmodel(@NonNull String identifier) {
        mIdentifier = identifier;
    }

    @NonNull
    public String getIdentifier() {
        return mIdentifier;
    }

    @Override
    public String toString() {
        return "LikersHeaderViewmodel{" +
                "mIdentifier=" + mIdentifier +
                '}';
    }
}
