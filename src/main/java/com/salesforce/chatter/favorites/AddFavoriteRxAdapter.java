/*
 * Adapts one AddFavoriteClickListener into the three callback shapes an RxJava chain expects. A
 * single instance can serve as the mapping function for the add result, the error predicate and
 * the completion action. Each method does nothing but pass the stored listener, with any value it
 * received, to a static FavoriteFragment handler, which is how that listener's state reaches those
 * handlers.
 */
package com.salesforce.chatter.favorites;

import optional.OptionalResult;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class AddFavoriteRxAdapter implements Function<OptionalResult, Object>, Predicate<Throwable>, Action {

    public final FavoriteFragment.AddFavoriteClickListener mAddFavoriteClickListener;

    public AddFavoriteRxAdapter(FavoriteFragment.AddFavoriteClickListener addFavoriteClickListener) {
        mAddFavoriteClickListener = addFavoriteClickListener;
    }

    @Override
    public Object apply(OptionalResult optional) throws Exception {
        return FavoriteFragment.onAddStart(
                mAddFavoriteClickListener,
                optional);
    }

    @Override
    public boolean test(Throwable throwable) throws Exception {
        return FavoriteFragment.onAddError(mAddFavoriteClickListener, throwable);
    }

    @Override
    public void run() throws Exception {
        FavoriteFragment.onAddComplete(mAddFavoriteClickListener);
    }

}
