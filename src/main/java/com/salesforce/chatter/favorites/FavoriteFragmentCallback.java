/*
 * Carries a FavoriteFragment plus the record id and entity type being checked. This lets an RxJava
 * chain's success mapping and error consumer hand those same values to the fragment's static
 * handlers, along with either the loaded result or the failure. Both methods only forward; all
 * handling lives in FavoriteFragment.
 */
package com.salesforce.chatter.favorites;

import optional.OptionalResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FavoriteFragmentCallback implements Function<OptionalResult, Object>, Consumer<Throwable> {

    public final FavoriteFragment mFavoriteFragment;
    public final String mRecordId;
    public final String mEntityType;

    public FavoriteFragmentCallback(FavoriteFragment favoriteFragment, String recordId, String entityType) {
        mFavoriteFragment = favoriteFragment;
        mRecordId = recordId;
        mEntityType = entityType;
    }

    @Override
    public Object apply(OptionalResult optional) throws Exception {
        return FavoriteFragment.onFavoriteStateLoaded(mFavoriteFragment, mRecordId, mEntityType, optional);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        FavoriteFragment.onFavoriteStateError(mFavoriteFragment, mRecordId, mEntityType, throwable);
    }

}
