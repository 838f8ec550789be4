/*
 * Immutable value holding a liking user's EntityViewModel and two identifier strings, one for the
 * like and one for the liked item; the constructor stores the references and the getters return
 * them.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

public final class LikeViewmodel {

    /*package*/ final EntityViewModel mUser;

    /*package*/ final String mIdentifier;

    /*package*/ final String mLikeItemIdentifier;

    public LikeViewmodel(@NonNull EntityViewModel user,
                         @NonNull String identifier,
                         @NonNull String likeItemIdentifier) {
        this.mUser = user;
        this.mIdentifier = identifier;
        this.mLikeItemIdentifier = likeItemIdentifier;
    }

    @NonNull
    public String getIdentifier() {
        return mIdentifier;
    }

    @NonNull
    public String getLikeItemIdentifier() {
        return mLikeItemIdentifier;
    }

    @NonNull
    public EntityViewModel getUser() {
        return mUser;
    }

    @Override
    public String toString() {
        // The concatenation calls toString on mUser, so the nested entity appears inline.
        return "LikeViewmodel{" +
                "mUser=" + mUser +
                ",mIdentifier=" + mIdentifier +
                ",mLikeItemIdentifier=" + mLikeItemIdentifier +
                '}';
    }
}
