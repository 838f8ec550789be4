/*
 * Mirrors the add adapter for removal. It wraps one RemoveFavoriteClickListener so a single object
 * can be the RxJava mapping for the Boolean remove result, the error predicate and the completion
 * action. Every method just passes the stored listener, with its argument, to the matching static
 * FavoriteFragment handler, so all removal state and decisions stay in FavoriteFragment.
 */
package com.salesforce.chatter.favorites;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class RemoveFavoriteRxAdapter implements Function<Boolean, Object>, Predicate<Throwable>, Action {

    public final FavoriteFragment.RemoveFavoriteClickListener mRemoveFavoriteClickListener;

    public RemoveFavoriteRxAdapter(FavoriteFragment.RemoveFavoriteClickListener removeFavoriteClickListener) {
        mRemoveFavoriteClickListener = removeFavoriteClickListener;
    }

    @Override
    public Object apply(Boolean success) throws Exception {
        return FavoriteFragment.onRemoveStart(
                mRemoveFavoriteClickListener,
                success);
    }

    @Override
    public boolean test(Throwable throwable) throws Exception {
        return FavoriteFragment.onRemoveError(mRemoveFavoriteClickListener, throwable);
    }

    @Override
    public void run() throws Exception {
        FavoriteFragment.onRemoveComplete(mRemoveFavoriteClickListener);
    }

}
