/*
 * Mutable holder that EventTabStackPushFragment.builderFor fills with defaults and Builder.build
 * validates and copies into a PushFragmentValue.
 */
package com.salesforce.android.tabstack;

import androidx.fragment.app.Fragment;

/**
 * Builder for {@link EventTabStackPushFragment} instances.
 */
public final class PushFragmentBuilder extends EventTabStackPushFragment.Builder {

    /**
     * Boxed types let null mean unset; build names every null field except tag and ignoreHandler,
     * which are optional.
     */
    public Fragment fragment;
    public String tag;
    public Boolean addToBackStack;
    public Integer requestCode;
    public Integer inAnimation;
    public Integer outAnimation;
    public Integer popInAnimation;
    public Integer popOutAnimation;
    public Boolean swapFragment;
    public EventTabStackPushFragment.IgnoreIfPresentsHandler ignoreHandler;

    /**
     * build calls these two getters to store a nonzero request code in the fragment's arguments;
     * each throws if its field is unset.
     */
    @Override
    public final Fragment getFragment() {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Property \"fragment\" has not been set");
        }
        return fragment;
    }

    @Override
    public final int getRequestCode() {
        Integer requestCode = this.requestCode;
        if (requestCode == null) {
            throw new IllegalStateException("Property \"requestCode\" has not been set");
        }
        return requestCode;
    }
}
