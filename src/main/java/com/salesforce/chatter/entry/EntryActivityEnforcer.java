package com.salesforce.chatter.entry;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.collect.ImmutableSet;
import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.hockey.HockeyHelper;
import com.salesforce.util.ActivityCallbacksAdapter;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Enforces a specific activity to run before the user can proceed with using the app;
 * eg. logging in. After the enforced activity completes, it will return to the activity the user
 * was originally trying to use.
 * <p/>
 * To use, create an instance of EntryActivityEnforcer with
 * {@link #builder(Class)}. Then,
 * call {@link #registerApplication(Application)} in your Application's onCreate().
 * <p/>
 * To stop enforcing, call {@link #unregisterApplication()}.
 * @see EntryActivity
 */
public class EntryActivityEnforcer {
    /**
     * Keys are prefixed with the class name so they cannot collide with extras the caught intent
     * or the configured entry extras already carry.
     */
    private static final String EXTRA_CAUGHT_INTENT = EntryActivityEnforcer.class.getName() + ".EXTRA_CAUGHT_INTENT";
    private static final String EXTRA_CAUGHT_BUNDLE = EntryActivityEnforcer.class.getName() + ".EXTRA_CAUGHT_BUNDLE";
    private static final Logger LOGGER = LogFactory.getLogger(EntryActivityEnforcer.class);
    private static final String TAG = EntryActivityEnforcer.class.getName();

    @NonNull
    private final Class<? extends EntryActivity> mEntryActivityClass;
    @NonNull
    final ImmutableSet<Class<?>> mExcludedActivityClasses;
    @Nullable
    private final Bundle mEntryActivityExtras;
    @Nullable
    Application mApplication;
    /**
     * Set once the entry activity is created; until then every other non-excluded activity that is
     * created is redirected. Reset only by unregisterApplication().
     */
    AtomicBoolean mHasSeenEntryActivity = new AtomicBoolean(false);

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new ActivityCallbacksAdapter() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
            if (isEntryActivity(activity)) {
                LOGGER.logp(InternalLogLevel.INFO, TAG, "onActivityCreated", "Entry activity seen");
                mHasSeenEntryActivity.set(true);
            } else if (!mHasSeenEntryActivity.get()) {
                LOGGER.logp(InternalLogLevel.INFO, TAG, "onActivityCreated", "Starting entry activity");
                startEntryActivity(activity, savedInstanceState);
            }
        }
    };

    private EntryActivityEnforcer(@NonNull Class<? extends EntryActivity> entryActivityClass,
                                  @NonNull ImmutableSet<Class<?>> excludedActivityClasses,
                                  @Nullable Bundle extras) {
        mEntryActivityClass = entryActivityClass;

        ImmutableSet.Builder<Class<?>> immutableSetBuilder = new ImmutableSet.Builder<>();
        // The entry class is always added to the exclusions, so even a builder with no exclusions
        // cannot make the entry activity redirect to itself.
        immutableSetBuilder.addAll(excludedActivityClasses).add(entryActivityClass);
        mExcludedActivityClasses = immutableSetBuilder.build();

        mEntryActivityExtras = extras;
    }

    /**
     * Call this method in Application.onCreate().
     * <p/>
     * Registering again while an application is already registered has no effect.
     * @param application The application to register with
     * @return A handle to this instance
     */
    public EntryActivityEnforcer registerApplication(@NonNull Application application) {
        if (application == null) {
            throw new IllegalArgumentException();
        }
        // Only the first application is registered; later calls are ignored until
        // unregisterApplication() clears mApplication, so callbacks are never registered twice.
        if (mApplication == null) {
            application.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
            mApplication = application;

            LOGGER.logp(InternalLogLevel.INFO, TAG, "registerApplication", String.format("Registered application: %s", application.getClass()));
        } else {
            LOGGER.logp(InternalLogLevel.INFO, TAG, "registerApplication", "Application has already been registered. Not registering again.");
        }

        return this;
    }

    /**
     * Call this method as cleanup. It will unregister the application from the enforcement flow.
     */
    public void unregisterApplication() {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            // Clearing the flag means a later registration enforces the entry activity again from
            // scratch.
            mHasSeenEntryActivity.set(false);

            LOGGER.logp(InternalLogLevel.INFO, TAG, "unregisterApplication", String.format("Unregistered application: %s", mApplication.getClass()));
            mApplication = null;
        }
    }

    /**
     * Has the entry activity run already?
     * <p/>
     * Note: This method does not check to see if the entry activity is currently on the screen.
     * It simply checks whether or not the lifecycle of this application has ever seen the
     * entry activity.
     *
     * @return returns whether entry activity has ever run or not
     */
    public boolean hasEntryActivityRunOnce() {
        return mHasSeenEntryActivity.get();
    }

    /**
     * Starts the originally caught activity, if this activity was started when the user opened
     * the app (ie. tapping the launcher icon) and if the entry activity has just completed.
     *
     * @param entryActivity the entry activity that this enforcer manages. Must not be null
     * @return true if the caught activity was started
     */
    public boolean startCaughtActivityIfNeeded(@NonNull EntryActivity entryActivity) {
        if (entryActivity == null) {
            throw new IllegalArgumentException("Activity cannot be null");
        }

        // Throws IllegalStateException when unregistered; EntryActivity.completeEntry() relies on
        // this to reach onEntryNotComplete().
        registrationGuard();

        boolean returnValue = false;

        Intent result = entryActivity.getIntent();

        if (result == null) {
            LOGGER.logp(InternalLogLevel.INFO, TAG, "startCaughtActivityIfNeeded", "Not restarting original activity: entry activity getIntent() returned null");
        } else {
            Intent caughtIntent = result.getParcelableExtra(EXTRA_CAUGHT_INTENT);
            Bundle caughtBundle = result.getParcelableExtra(EXTRA_CAUGHT_BUNDLE);

            if (caughtIntent != null) {
                // The extra is removed so a second completeEntry() on the same intent finds
                // nothing and returns false instead of relaunching the caught activity.
                result.removeExtra(EXTRA_CAUGHT_INTENT);
                // CLEAR_TOP is added to the caught intent's own flags, so if that activity is
                // already in the task the activities above it, including the entry activity, are
                // cleared.
                caughtIntent.setFlags(caughtIntent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (caughtBundle != null) {
                    try  {
                        caughtIntent.putExtras(caughtBundle);
                    }
                    catch (BadParcelableException ex) {
                        LOGGER.logp(InternalLogLevel.SEVERE, TAG, "startCaughtActivityIfNeeded", "Trying to open " + result.getComponent().toString());
                        LOGGER.logp(InternalLogLevel.SEVERE, TAG, "startCaughtActivityIfNeeded", "Trying to add data from " + caughtIntent.getComponent().toString());

                        Set<String> keySet = caughtBundle.keySet();
                        if (keySet != null) {
                            for (String key : keySet) {
                                LOGGER.logp(InternalLogLevel.SEVERE, TAG, "startCaughtActivityIfNeeded", "caughtbundle key [" + key + "]");
                            }
                        }

                        LOGGER.logp(Level.SEVERE, TAG, "startCaughtActivityIfNeeded", "Exception putting in extras", ex);

                        // send the log buffer tagged with a tracking id
                        HockeyHelper hockeyHelper = new HockeyHelper(entryActivity);
                        hockeyHelper.sendLogs("W-2773429");
                    }
                }
                entryActivity.startActivity(caughtIntent);
                returnValue = true;
            }
        }

        return returnValue;
    }

    /**
     * Starts the entry activity. Call this whenever the entry activity hasn't run
     * in the current instance of the app.
     *
     * @param caughtActivity the activity that was just created
     * @param caughtSavedInstanceState the originally caught savedInstanceState of the activity
     */
    public void startEntryActivity(@NonNull Activity caughtActivity,
                                   @NonNull Bundle caughtSavedInstanceState) {
        if (caughtActivity == null) {
            throw new IllegalArgumentException("Activity cannot be null");
        }

        registrationGuard();

        // Exact class match only; a subclass of an excluded activity is still redirected.
        if (mExcludedActivityClasses.contains(caughtActivity.getClass())) {
            LOGGER.logp(InternalLogLevel.INFO, TAG, "startEntryActivity", String.format(
                    "%s is excluded. Not starting entry activity", caughtActivity.getClass()));
        } else {
            Intent intent = createEntryIntent(caughtActivity, caughtSavedInstanceState);
            // CLEAR_TASK with NEW_TASK discards the caught activity's task, so the entry activity
            // becomes the only activity on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mApplication.startActivity(intent);
            LOGGER.logp(InternalLogLevel.INFO, TAG, "startEntryActivity", "Started entry activity with caught intent");
        }
    }

    private Intent createEntryIntent(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
        Intent entryIntent = new Intent(mApplication, mEntryActivityClass);
        if (mEntryActivityExtras != null) {
            entryIntent.putExtras(mEntryActivityExtras);
        }

        // The caught intent and saved state ride along as extras so completion can restore the
        // original activity and its state.
        Intent caughtIntent = activity.getIntent();
        if (caughtIntent == null) {
            throw new IllegalStateException("Intent returned from getIntent() was null");
        }

        entryIntent.putExtra(EXTRA_CAUGHT_INTENT, caughtIntent);
        entryIntent.putExtra(EXTRA_CAUGHT_BUNDLE, savedInstanceState);
        return entryIntent;
    }

    private boolean isEntryActivity(@NonNull Activity activity) {
        return mEntryActivityClass.isInstance(activity);
    }

    /**
     * Every public operation except registration requires a registered application.
     */
    private void registrationGuard() throws IllegalStateException {
        if (mApplication == null) {
            throw new IllegalStateException("registerApplication() must be called before using any methods in this class");
        }
    }

    /**
     * Creates a new builder object to build an EntryActivityEnforcer
     *
     * @param entryActivityClass The activity that the user must perform a specific task on before
     *                           returning to the app, eg. logging in. This is the activity that
     *                           calls completeEntry() from EntryActivity.
     * @return the builder for the EntryActivityEnforcer
     */
    public static Builder builder(@NonNull Class<? extends EntryActivity> entryActivityClass) {
        return new Builder(entryActivityClass);
    }

    /**
     * Builds an EntryActivityEnforcer to show an entry activity in an app.
     */
    public static class Builder {
        @NonNull
        private final Class<? extends EntryActivity> mEntryActivityClass;

        private Class<? extends Activity>[] mExcludeClasses;
        private Bundle mExtras;

        private Builder(@NonNull Class<? extends EntryActivity> entryActivityClass) {
            if (entryActivityClass == null) {
                throw new IllegalArgumentException("Entry activity cannot be null");
            }
            this.mEntryActivityClass = entryActivityClass;
        }

        /**
         * Specify any activity classes that should be excluded from showing the entry activity.
         * <p/>
         * The entry activity class is automatically excluded from this behavior.
         * @param excludeClasses the activity classes to exclude
         * @return the builder for the EntryActivityEnforcer
         */
        @SafeVarargs
        public final Builder setExcludeActivityClasses(@NonNull Class<? extends Activity>... excludeClasses) {
            // Exclusions passed here are copied into an array one longer than the input with the
            // entry class added at the end; with no arguments the array holds only the entry
            // class.
            int origLength = excludeClasses.length;

            mExcludeClasses = Arrays.copyOf(excludeClasses, origLength + 1);
            mExcludeClasses[origLength] = mEntryActivityClass;

            return this;
        }

        /**
         * Specifies any extras to include in the entry intent.
         * @param extras any extras to hand off to the entry intent
         * @return the builder for the EntryActivityEnforcer intent
         */
        public Builder setEntryActivityExtras(@Nullable Bundle extras) {
            this.mExtras = extras;
            return this;
        }

        /**
         * With no exclusions set, the constructor still adds the entry class, so the result is the
         * same either way.
         */
        public EntryActivityEnforcer build() {
            ImmutableSet.Builder<Class<?>> builder = new ImmutableSet.Builder<>();
            if (mExcludeClasses != null) {
                //noinspection unchecked
                builder.addAll(Arrays.asList(mExcludeClasses));
            }

            return new EntryActivityEnforcer(
                mEntryActivityClass,
                builder.build(),
                mExtras
            );
        }
    }
}
