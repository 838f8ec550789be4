/*
 * Holds every launch property in final fields and exposes them through the getters Launchable
 * declares, so the fields cannot be reassigned after construction. LaunchableBuilderImpl.build
 * creates it after checking that the primitive properties were set. equals and hashCode treat two
 * launches as equal when every property matches, using null-safe comparisons for the object
 * properties.
 */
package app.launch;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.appnavigation.interfaces.IUserLaunch;

/**
 * Represents Launchable.
 */
public final class LaunchableValue extends Launchable {

    public final Fragment fragment;
    public final Intent intent;
    public final IUserLaunch userLaunch;
    public final Runnable beforeLaunch;
    public final Runnable afterLaunch;
    public final int inAnimation;
    public final int outAnimation;
    public final boolean addToBackStack;
    public final boolean swapFragment;
    public final EventTabStackPushFragment.IgnoreIfPresentsHandler ignoreIfPresentsHandler;

    /**
     * Stores the arguments as given, with no copying or checks, so null object arguments stay
     * null.
     */
    public LaunchableValue(
            Fragment fragment,
            Intent intent,
            IUserLaunch userLaunch,
            Runnable beforeLaunch,
            Runnable afterLaunch,
            int inAnimation,
            int outAnimation,
            boolean addToBackStack,
            boolean swapFragment,
            EventTabStackPushFragment.IgnoreIfPresentsHandler ignoreIfPresentsHandler) {

        this.fragment = fragment;
        this.intent = intent;
        this.userLaunch = userLaunch;
        this.beforeLaunch = beforeLaunch;
        this.afterLaunch = afterLaunch;
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
        this.addToBackStack = addToBackStack;
        this.swapFragment = swapFragment;
        this.ignoreIfPresentsHandler = ignoreIfPresentsHandler;
    }

    @Override
    public final Fragment getFragment() {
        return fragment;
    }

    @Override
    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final IUserLaunch getUserLaunch() {
        return userLaunch;
    }

    @Override
    public final Runnable getBeforeLaunch() {
        return beforeLaunch;
    }

    @Override
    public final Runnable getAfterLaunch() {
        return afterLaunch;
    }

    @Override
    public final int getInAnimation() {
        return inAnimation;
    }

    @Override
    public final int getOutAnimation() {
        return outAnimation;
    }

    @Override
    public final boolean isAddToBackStack() {
        return addToBackStack;
    }

    @Override
    public final boolean isSwapFragment() {
        return swapFragment;
    }

    @Override
    public final EventTabStackPushFragment.IgnoreIfPresentsHandler getIgnoreIfPresentsHandler() {
        return ignoreIfPresentsHandler;
    }

    @Override
    public final String toString() {
        // Prints under the name Launchable and lists all ten properties in declaration order
        // through their own toString, with a null shown as "null".
        return "Launchable{"
                + "fragment=" + fragment + ", "
                + "intent=" + intent + ", "
                + "userLaunch=" + userLaunch + ", "
                + "beforeLaunch=" + beforeLaunch + ", "
                + "afterLaunch=" + afterLaunch + ", "
                + "inAnimation=" + inAnimation + ", "
                + "outAnimation=" + outAnimation + ", "
                + "addToBackStack=" + addToBackStack + ", "
                + "swapFragment=" + swapFragment + ", "
                + "ignoreIfPresentsHandler=" + ignoreIfPresentsHandler
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Launchable, not only LaunchableValue, and reads the other side through its
        // getters. A different subclass with the same property values therefore compares equal
        // from this side.
        if (o instanceof Launchable) {
            Launchable that = (Launchable) o;
            // Object properties compare with equals, and a null on this side matches only a null
            // on the other. The ints and booleans compare with ==.
            return (this.fragment == null ? that.getFragment() == null : this.fragment.equals(that.getFragment()))
                    && (this.intent == null ? that.getIntent() == null : this.intent.equals(that.getIntent()))
                    && (this.userLaunch == null ? that.getUserLaunch() == null : this.userLaunch.equals(that.getUserLaunch()))
                    && (this.beforeLaunch == null ? that.getBeforeLaunch() == null : this.beforeLaunch.equals(that.getBeforeLaunch()))
                    && (this.afterLaunch == null ? that.getAfterLaunch() == null : this.afterLaunch.equals(that.getAfterLaunch()))
                    && (this.inAnimation == that.getInAnimation())
                    && (this.outAnimation == that.getOutAnimation())
                    && (this.addToBackStack == that.isAddToBackStack())
                    && (this.swapFragment == that.isSwapFragment())
                    && (this.ignoreIfPresentsHandler == null ? that.getIgnoreIfPresentsHandler() == null : this.ignoreIfPresentsHandler.equals(that.getIgnoreIfPresentsHandler()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order: multiply by 1000003, then XOR the property's
        // hash, where a null gives 0 and a boolean gives 1231 for true or 1237 for false. Starting
        // from 1, the first step gives 1 * 1000003 = 1000003, and later multiplications wrap
        // around in int arithmetic. Equal instances fold the same ten values and so get the same
        // hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (fragment == null) ? 0 : fragment.hashCode();
        h$ *= 1000003;
        h$ ^= (intent == null) ? 0 : intent.hashCode();
        h$ *= 1000003;
        h$ ^= (userLaunch == null) ? 0 : userLaunch.hashCode();
        h$ *= 1000003;
        h$ ^= (beforeLaunch == null) ? 0 : beforeLaunch.hashCode();
        h$ *= 1000003;
        h$ ^= (afterLaunch == null) ? 0 : afterLaunch.hashCode();
        h$ *= 1000003;
        h$ ^= this.inAnimation;
        h$ *= 1000003;
        h$ ^= this.outAnimation;
        h$ *= 1000003;
        h$ ^= addToBackStack ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= swapFragment ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (ignoreIfPresentsHandler == null) ? 0 : ignoreIfPresentsHandler.hashCode();
        return h$;
    }

}
