/*
 * Immutable value of a tab stack push request, produced by Builder.build from a validated
 * PushFragmentBuilder. Its getters return the stored fields, getRootFragmentKey always gives null,
 * and equals, hashCode and toString cover the same eleven properties, with the root key as a
 * constant null.
 */
package com.salesforce.android.tabstack;

import androidx.fragment.app.Fragment;

/**
 * Implementation of {@link EventTabStackPushFragment}.
 * <p>Instances can be obtained using static methods in {@link EventTabStackPushFragment}.
 */
public final class PushFragmentValue extends EventTabStackPushFragment {

    /**
     * Must be non-null, since equals and hashCode call its methods unchecked; builderFor and build
     * both reject a null fragment.
     */
    public final Fragment fragment;
    /**
     * Optional; when null, TabStack.pushFragment takes the tag of a matching fragment or picks one
     * from whether this push is the tab's root.
     */
    public final String tag;
    public final boolean addToBackStack;
    /**
     * Zero means no request code; build only writes nonzero codes into the fragment's arguments.
     */
    public final int requestCode;
    /**
     * Animation values; builderFor defaults all four to 0.
     */
    public final int inAnimation;
    public final int outAnimation;
    public final int popInAnimation;
    public final int popOutAnimation;
    public final boolean swapFragment;
    public final IgnoreIfPresentsHandler ignoreHandler;

    /**
     * Takes primitives, so build unboxes the builder's fields only after checking that none of
     * them is null.
     */
    public PushFragmentValue(Fragment fragment, String tag, boolean addToBackStack, int requestCode, int inAnimation, int outAnimation, int popInAnimation, int popOutAnimation, boolean swapFragment, IgnoreIfPresentsHandler ignoreHandler) {
    	this.fragment = fragment;
    	this.tag = tag;
    	this.addToBackStack = addToBackStack;
    	this.requestCode = requestCode;
    	this.inAnimation = inAnimation;
    	this.outAnimation = outAnimation;
    	this.popInAnimation = popInAnimation;
    	this.popOutAnimation = popOutAnimation;
    	this.swapFragment = swapFragment;
    	this.ignoreHandler = ignoreHandler;
    }

    /**
     * Gets the {@link Fragment} to be pushed in this TabStackRequest.
     *
     * @return the fragment
     */
    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Gets add to back stack.
     *
     * @return true if adding to backstack
     */
    @Override
    public boolean getAddToBackStack() {
        return addToBackStack;
    }

    /**
     * Gets request code.
     *
     * @return the request code
     */
    @Override
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Gets in animation.
     *
     * @return the animation
     */
    @Override
    public int getInAnimation() {
        return inAnimation;
    }

    /**
     * Gets out animation.
     *
     * @return the animation
     */
    @Override
    public int getOutAnimation() {
        return outAnimation;
    }

    /**
     * Gets pop-in animation.
     *
     * @return the in animation
     */
    @Override
    public int getPopInAnimation() {
        return popInAnimation;
    }

    /**
     * Gets pop-out animation.
     *
     * @return the out animation
     */
    @Override
    public int getPopOutAnimation() {
        return popOutAnimation;
    }

    /**
     * Gets the key for the root fragment to push it on.
     *
     * @return the root fragment key
     */
    @Override
    public String getRootFragmentKey() {
        // No root key is ever carried, so TabStack.pushFragment returns without pushing when no
        // tab is current.
        return null;
    }

    /**
     * Swap fragment boolean.
     *
     * @return the boolean
     */
    @Override
    public boolean getSwapFragment() {
        return swapFragment;
    }

    @Override
    public IgnoreIfPresentsHandler getIgnoreHandler() {
        return ignoreHandler;
    }

    @Override
    public String toString() {
        // rootFragmentKey is printed as the constant null it always has.
        return "EventTabStackPushFragment{"
            + "fragment=" + fragment
            + ", tag=" + tag
            + ", addToBackStack=" + addToBackStack
            + ", requestCode=" + requestCode
            + ", inAnimation=" + inAnimation
            + ", outAnimation=" + outAnimation
            + ", popInAnimation=" + popInAnimation
            + ", popOutAnimation=" + popOutAnimation
            + ", rootFragmentKey=" + null
            + ", swapFragment=" + swapFragment
            + ", ignoreIfPresentsHandler=" + ignoreHandler
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the abstract getters, so an instance of any EventTabStackPushFragment
        // subclass with the same values counts as equal; the other side's root key must be null to
        // match this one.
        if (o instanceof EventTabStackPushFragment) {
            EventTabStackPushFragment that = (EventTabStackPushFragment) o;
            // Tag and ignoreHandler may be null, so each is compared null-safely; the other fields
            // are primitives or the non-null fragment.
            return (this.fragment.equals(that.getFragment()))
                 && (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
                 && (this.addToBackStack == that.getAddToBackStack())
                 && (this.requestCode == that.getRequestCode())
                 && (this.inAnimation == that.getInAnimation())
                 && (this.outAnimation == that.getOutAnimation())
                 && (this.popInAnimation == that.getPopInAnimation())
                 && (this.popOutAnimation == that.getPopOutAnimation())
                 && (that.getRootFragmentKey() == null)
                 && (this.swapFragment == that.getSwapFragment())
                 && (this.ignoreHandler == null ? that.getIgnoreHandler() == null : this.ignoreHandler.equals(that.getIgnoreHandler()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, in the same order as equals, so
        // equal values give equal hashes; int overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= fragment.hashCode();
        h$ *= 1000003;
        h$ ^= (tag == null) ? 0 : tag.hashCode();
        h$ *= 1000003;
        // Booleans map to 1231 for true and 1237 for false, as Boolean.hashCode does; a default
        // push with addToBackStack true XORs in 1231.
        h$ ^= addToBackStack ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= requestCode;
        h$ *= 1000003;
        h$ ^= inAnimation;
        h$ *= 1000003;
        h$ ^= outAnimation;
        h$ *= 1000003;
        h$ ^= popInAnimation;
        h$ *= 1000003;
        h$ ^= popOutAnimation;
        h$ *= 1000003;
        // rootFragmentKey is always null
        h$ ^= 0;
        h$ *= 1000003;
        h$ ^= swapFragment ? 1231 : 1237;
        h$ *= 1000003;
        // A null handler, like a null tag, contributes 0.
        h$ ^= (ignoreHandler == null) ? 0 : ignoreHandler.hashCode();
        return h$;
    }

}
