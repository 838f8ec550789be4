/*
 * Holds one adapter ViewHolder with its title and subtitle views so that a favorite-support check
 * can report back to it. The Boolean result goes to onSupportChecked and a failure goes to
 * onBindError, each receiving the same three objects. Both methods only forward, leaving all
 * handling to ViewHolder's static methods.
 */
package com.salesforce.chatter.favorites;

import android.widget.TextView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ViewHolderCallbacks implements Function<Boolean, Object>, Consumer<Throwable> {

    public final FavoriteAdapter.ViewHolder mHolder;
    public final TextView mTitleView;
    public final TextView mSubtitleView;

    public ViewHolderCallbacks(FavoriteAdapter.ViewHolder holder, TextView titleView, TextView subtitleView) {
        mHolder = holder;
        mTitleView = titleView;
        mSubtitleView = subtitleView;
    }

    @Override
    public Object apply(Boolean isFavoriteSupported) throws Exception {
        return FavoriteAdapter.ViewHolder.onSupportChecked(mHolder, mTitleView, mSubtitleView, isFavoriteSupported);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        FavoriteAdapter.ViewHolder.onBindError(mHolder, mTitleView, mSubtitleView, throwable);
    }

}
