/*
 * Holds the message card's constraint-layout root and its three child views, each passed in once
 * through the constructor and fixed after that; getRoot returns that root so callers can attach
 * the whole card.
 */
package cardbinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the message card layout: the body text, the bottom button and the badge.
 */
public final class MessageCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView body;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final TextView badge;

    /**
     * Each argument is marked non-null and stored as given; nothing here looks the views up or
     * checks them.
     */
    public MessageCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
            @NonNull Button bottomButton, @NonNull TextView badge) {
        this.rootView = rootView;
        this.body = body;
        this.bottomButton = bottomButton;
        this.badge = badge;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
