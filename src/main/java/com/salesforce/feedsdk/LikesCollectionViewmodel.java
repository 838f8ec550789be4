/*
 * Immutable page of likes: a total count, a list of LikeViewmodel, an extra nullable LikeViewmodel
 * held as myLike, and a nullable next-page URL, stored as given and returned by the getters.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class LikesCollectionViewmodel {

    /*package*/ final String mNextPageURL;

    /*package*/ final long mTotal;

    /*package*/ final ArrayList<LikeViewmodel> mLikes;

    /*package*/ final LikeViewmodel mMyLike;

    /**
     * nextPageURL and myLike may be null. The likes list is stored by reference, so later changes
     * to the caller's list show through getLikes, and total is kept apart from the list size
     * rather than computed from it.
     */
    public LikesCollectionViewmodel(@Nullable String nextPageURL,
                                    @NonNull long total,
                                    @NonNull ArrayList<LikeViewmodel> likes,
                                    @Nullable LikeViewmodel myLike) {
        this.mNextPageURL = nextPageURL;
        this.mTotal = total;
        this.mLikes = likes;
        this.mMyLike = myLike;
    }

    @NonNull
    public ArrayList<LikeViewmodel> getLikes() {
        return mLikes;
    }

    @Nullable
    public LikeViewmodel getMyLike() {
        return mMyLike;
    }

    @Nullable
    public String getNextPageURL() {
        return mNextPageURL;
    }

    @NonNull
    public long getTotal() {
        return mTotal;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and mLikes prints each element through
        // LikeViewmodel.toString.
        return "LikesCollectionViewmodel{" +
                "mNextPageURL=" + mNextPageURL +
                ",mTotal=" + mTotal +
                ",mLikes=" + mLikes +
                ",mMyLike=" + mMyLike +
                '}';
    }
}
