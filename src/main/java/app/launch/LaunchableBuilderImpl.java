/*
 * Collects launch properties in public nullable fields and turns them into an immutable
 * LaunchableValue. build requires the two animations and the two flags to be non-null and names
 * every missing one in a single IllegalStateException. The fragment, intent, userLaunch, hooks and
 * ignore handler may stay null.
 */
package app.launch;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.appnavigation.interfaces.IUserLaunch;

/**
 * Builds an instance of {@link Launchable}
 */
public final class LaunchableBuilderImpl extends Launchable.Builder {
    public Fragment fragment;
    public Intent intent;
    public IUserLaunch userLaunch;
    public Runnable beforeLaunch;
    public Runnable afterLaunch;
    public Integer inAnimation;
    public Integer outAnimation;
    public Boolean addToBackStack;
    public Boolean swapFragment;
    public EventTabStackPushFragment.IgnoreIfPresentsHandler ignoreIfPresentsHandler;

    public LaunchableBuilderImpl() {
    }

    @Override
    public final LaunchableValue build() {
        // Each absent required property appends its name after a space. With all four absent, as
        // after the int constructor, the message reads "Missing required properties: inAnimation
        // outAnimation addToBackStack swapFragment".
        String missing = "";
        if (this.inAnimation == null) {
            missing = missing + " inAnimation";
        }
        if (this.outAnimation == null) {
            missing = missing + " outAnimation";
        }
        if (this.addToBackStack == null) {
            missing = missing + " addToBackStack";
        }
        if (this.swapFragment == null) {
            missing = missing + " swapFragment";
        }
        if (missing.isEmpty()) {
            // The boxed Integer and Boolean fields are unboxed into the value's primitive fields
            // here, and the checks above ensure none of them is null.
            return new LaunchableValue(
                    this.fragment,
                    this.intent,
                    this.userLaunch,
                    this.beforeLaunch,
                    this.afterLaunch,
                    this.inAnimation,
                    this.outAnimation,
                    this.addToBackStack,
                    this.swapFragment,
                    this.ignoreIfPresentsHandler);
        } else {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    @Override
    public final LaunchableBuilderImpl enableBackStack() {
        // Sets only the flag, so the other required properties must still be present for build.
        this.addToBackStack = true;
        return this;
    }

    /**
     * Sets whether the launch replaces the current fragment instead of stacking on it.
     */
    public final LaunchableBuilderImpl setSwapFragmentCurrent(boolean swapFragment) {
        this.swapFragment = swapFragment;
        return this;
    }

    public final LaunchableBuilderImpl setInAnimation(int inAnimation) {
        this.inAnimation = inAnimation;
        return this;
    }

    public final LaunchableBuilderImpl setOutAnimation(int outAnimation) {
        this.outAnimation = outAnimation;
        return this;
    }

    public final LaunchableBuilderImpl withIgnoreIfPresentsHandler(EventTabStackPushFragment.IgnoreIfPresentsHandler handler) {
        this.ignoreIfPresentsHandler = handler;
        return this;
    }

    /**
     * Sets no fields, like the no-argument constructor. The animation and swap defaults come only
     * from Launchable.newBuilder.
     */
    public LaunchableBuilderImpl(int i) {
    }
}
