/*
 * Multiplexes item-click callbacks by kind: as a Consumer it routes a failure or a Boolean to
 * FavoriteItemClickHandlers, and as an Action it asks a FavoriteFragment to swap its view.
 */
package com.salesforce.chatter.favorites;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class FavoriteItemCallback implements Consumer, Action {
    public final int kind;

    public final Object target;

    public FavoriteItemCallback(Object action, int i) {
        this.kind = i;
        this.target = action;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 0 expects a Throwable and every other kind expects a Boolean; because the Consumer
        // is raw, a wrong value type fails only at the cast.
        switch (i) {
            case 0:
                FavoriteItemClickHandlers.handleItemClickFailure(
                        (FavoriteItemClickHandlers) obj2, (Throwable) obj);
                return;
            default:
                FavoriteItemClickHandlers.hideKeyboardOnItemClick(
                        (FavoriteItemClickHandlers) obj2, (Boolean) obj);
                return;
        }
    }

    /**
     * Reads the same target field as accept, so an instance works here only when target is a
     * FavoriteFragment.
     */
    @Override
    public final void run() {
        ((FavoriteFragment) this.target).swapView();
    }
}
