package com.salesforce.android.tabstack;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * This event represents a request to push a {@link Fragment} onto a {@link TabStack}.
 */
public abstract class EventTabStackPushFragment {

    /**
     * Create a builder to build this event with the specified {@link Fragment} that
     * is to be pushed to the TabStack.
     *
     * @param fragment the fragment to be pushed
     * @return builder
     */
    public static PushFragmentBuilder builderFor(Fragment fragment) {
        // The builder is created before the null check, but the check still runs before any value
        // is set, so a null fragment never reaches the builder.
        PushFragmentBuilder builder = new PushFragmentBuilder();
        if (fragment == null) {
            throw new NullPointerException("Null fragment");
        }
        builder.fragment = fragment;
        // Defaults set every required property, so build() succeeds unless a caller sets one back
        // to null.
        builder.addToBackStack = Boolean.TRUE;
        // A request code of 0 means no result is expected; build() stores only non-zero codes in
        // the fragment arguments.
        builder.requestCode = 0;
        // Setting default fragment animations
        builder.inAnimation = 0;
        builder.outAnimation = 0;
        builder.popInAnimation = 0;
        builder.popOutAnimation = 0;
        // Pushes are normal pushes by default, not swaps of the top fragment.
        builder.swapFragment = Boolean.FALSE;
        // tag and ignoreHandler are optional and may stay null.
        builder.ignoreHandler = null;
        builder.tag = null;
        return builder;
    }

    /**
     * Base class for push event builders; build() casts this to PushFragmentBuilder, so that is
     * the only supported subclass.
     */
    public abstract static class Builder {

        /**
         * This method builds a TabStackEvent object
         *
         * @return Returns a subclass base EventTabStackPushFragment
         */
        public final EventTabStackPushFragment build() {
            PushFragmentBuilder data = (PushFragmentBuilder) this;
            // Names of the missing properties are collected so one exception lists all of them,
            // for example " fragment requestCode".
            String missing = "";
            if (data.fragment == null) {
                missing = " fragment";
            }
            if (data.addToBackStack == null) {
                missing += " addToBackStack";
            }
            if (data.requestCode == null) {
                missing += " requestCode";
            }
            if (data.inAnimation == null) {
                missing += " inAnimation";
            }
            if (data.outAnimation == null) {
                missing += " outAnimation";
            }
            if (data.popInAnimation == null) {
                missing += " popInAnimation";
            }
            if (data.popOutAnimation == null) {
                missing += " popOutAnimation";
            }
            if (data.swapFragment == null) {
                missing += " swapFragment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The tag and ignore handler are not checked because null is allowed for both.
            EventTabStackPushFragment tabStackEvent = new PushFragmentValue(
                    data.fragment,
                    data.tag,
                    data.addToBackStack,
                    data.requestCode,
                    data.inAnimation,
                    data.outAnimation,
                    data.popInAnimation,
                    data.popOutAnimation,
                    data.swapFragment,
                    data.ignoreHandler);

            // build() changes the fragment itself: it gives it an arguments Bundle if it had none,
            // so the request code can be stored.
            if (getFragment().getArguments() == null) {
                getFragment().setArguments(new Bundle());
            }
            // A request code of 0 is not written, so popTopFragment reads 0 for it from the
            // arguments later.
            if (getRequestCode() != 0) {
                getFragment().getArguments().putInt("EventTabStackPushFragment.REQUEST_CODE", getRequestCode());
            }
            return tabStackEvent;
        }

        /**
         * Return the fragment to be pushed
         *
         * @return the fragment
         */
        public abstract Fragment getFragment();

        /**
         * Throws when requestCode is unset instead of returning a default.
         */
        public abstract int getRequestCode();

    }

    /**
     * Gets the {@link Fragment} to be pushed in this TabStackRequest.
     *
     * @return the fragment
     */
    public abstract Fragment getFragment();

    /**
     * Gets add to back stack.
     *
     * @return true if adding to backstack
     */
    public abstract boolean getAddToBackStack();

    /**
     * Gets request code.
     *
     * @return the request code
     */
    public abstract int getRequestCode();

    /**
     * Gets in animation.
     *
     * @return the animation
     */
    public abstract int getInAnimation();

    /**
     * Gets out animation.
     *
     * @return the animation
     */
    public abstract int getOutAnimation();

    /**
     * Gets pop-in animation.
     *
     * @return the in animation
     */
    public abstract int getPopInAnimation();

    /**
     * Gets pop-out animation.
     *
     * @return the out animation
     */
    public abstract int getPopOutAnimation();

    /**
     * Gets the tag.
     *
     * @return the tag
     */
    public abstract String getTag();

    /**
     * Gets the key for the root fragment to push it on.
     *
     * @return the root fragment key
     */
    public abstract String getRootFragmentKey();

    /**
     * Swap fragment boolean.
     *
     * @return the boolean
     */
    public abstract boolean getSwapFragment();

    /**
     * Optional hook that can skip a push when TabStack's pop-all setting is on; null means the
     * push always happens.
     */
    public abstract IgnoreIfPresentsHandler getIgnoreHandler();

    /**
     * Decides whether to skip adding a fragment, given the top fragment (null if there is none)
     * and the fragment about to be added.
     */
    public interface IgnoreIfPresentsHandler {
        boolean isIgnore(@Nullable Fragment top, @NotNull Fragment addedFrag);
    }

}
