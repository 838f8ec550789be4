/*
 * Describes a navigation target, a Fragment or an Intent, with animations, back-stack and swap
 * flags and optional hooks, and can run it asynchronously. The static factories start from
 * newBuilder, which presets both animations to 0 and swap to false but leaves addToBackStack
 * unset. Each factory therefore sets that flag itself before build can succeed. launchAsync chains
 * the before hook, the launch itself and the after hook.
 */
package app.launch;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.calendar.local.TaskDispatcher;

import app.colorspace.ActionCallable;

import mainthread.AndroidSchedulers;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import schedulers.Schedulers;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.appnavigation.interfaces.IUserLaunch;

/**
 * Describes a {@link Fragment} or {@link Intent} to launch together with the
 * callbacks run around the navigation.
 */
public abstract class Launchable {

    /**
     * Leaves addToBackStack null, so newBuilder().build() throws IllegalStateException naming
     * addToBackStack unless the caller sets it, for example through enableBackStack.
     */
    public static LaunchableBuilderImpl newBuilder() {
        LaunchableBuilderImpl builder = new LaunchableBuilderImpl();
        builder.inAnimation = 0;
        builder.outAnimation = 0;
        builder.swapFragment = Boolean.FALSE;
        builder.ignoreIfPresentsHandler = null;
        return builder;
    }

    public static LaunchableBuilderImpl builderForFragment(Fragment fragment) {
        LaunchableBuilderImpl builder = newBuilder();
        builder.fragment = fragment;
        builder.addToBackStack = Boolean.TRUE;
        return builder;
    }

    public static LaunchableBuilderImpl builderForFragmentDefault(Fragment fragment) {
        LaunchableBuilderImpl builder = newBuilder();
        builder.fragment = fragment;
        builder.addToBackStack = Boolean.TRUE;
        return builder;
    }

    public static LaunchableValue createIntentLaunchable(Intent intent) {
        LaunchableBuilderImpl builder = newBuilder();
        builder.intent = intent;
        builder.addToBackStack = Boolean.TRUE;
        return builder.build();
    }

    /**
     * Unlike the builder factories, this one takes the back-stack flag from the caller and builds
     * at once.
     */
    public static LaunchableValue createLaunchable(Fragment fragment, boolean addToBackStack) {
        LaunchableBuilderImpl builder = newBuilder();
        builder.fragment = fragment;
        builder.addToBackStack = addToBackStack;
        return builder.build();
    }

    public static LaunchableBuilderImpl builderWithBackStack(Fragment fragment) {
        LaunchableBuilderImpl builder = newBuilder();
        builder.fragment = fragment;
        builder.addToBackStack = Boolean.TRUE;
        return builder;
    }

    public abstract Fragment getFragment();

    public abstract Intent getIntent();

    public abstract IUserLaunch getUserLaunch();

    public abstract Runnable getBeforeLaunch();

    public abstract Runnable getAfterLaunch();

    public abstract int getInAnimation();

    public abstract int getOutAnimation();

    public abstract boolean isAddToBackStack();

    public abstract boolean isSwapFragment();

    public abstract EventTabStackPushFragment.IgnoreIfPresentsHandler getIgnoreIfPresentsHandler();

    /**
     * Nothing runs until the returned Completable is subscribed. The before hook runs on
     * Schedulers.background, then the TaskDispatcher built with this Launchable and the context
     * runs on the Android main thread, then the after hook runs on the background scheduler again.
     * Each step starts only after the previous one completes. An error in any step ends the chain,
     * and onErrorComplete turns that error into normal completion when the ActionCallable
     * predicate accepts it.
     */
    public final Completable launchAsync(Context context) {
        Scheduler scheduler = Schedulers.background;
        LaunchCallback beforeLaunch = new LaunchCallback(this, 0);
        Completable before = Completable.fromAction(beforeLaunch).subscribeOn(scheduler);
        TaskDispatcher taskDispatcher = new TaskDispatcher(3, this, context);
        Completable launch =
                Completable.fromAction(taskDispatcher).subscribeOn(AndroidSchedulers.mainThread());
        LaunchCallback afterLaunch = new LaunchCallback(this, 1);
        return before.andThen(Completable.concatArray(launch,
                        Completable.fromAction(afterLaunch).subscribeOn(scheduler)))
                .onErrorComplete(new ActionCallable(7));
    }

    public abstract static class Builder {

        Builder() {
        }

        /**
         * Builds the resulting {@link Launchable}.
         *
         * @return the Launchable.
         */
        public abstract LaunchableValue build();

        /**
         * Marks the launch to be added to the back stack.
         */
        public abstract LaunchableBuilderImpl enableBackStack();
    }
}
