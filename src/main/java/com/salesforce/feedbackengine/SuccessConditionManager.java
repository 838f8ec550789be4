/*
 * Keeps named counters ("success conditions") in a private SharedPreferences file. The file holds
 * one string set of registered names plus, per name, a target count and a current count under keys
 * built from templates. Callers register a name with a target and then increment or complete it.
 * The step that brings current up to target sets the shared pending flag and tags an analytics
 * event. `finishAllConditions` jumps counts to target silently, and the reset methods zero them.
 * Nothing here clears the pending flag except an explicit `setPendingSuccessAction`. All writes go
 * through `apply()`, which updates memory at once and disk asynchronously.
 */
package com.salesforce.feedbackengine;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.feedbackengine.instrumentation.EventsHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SuccessConditionManager {
    static final String SUCCESS_CONDITIONS_PREFS = "SuccessConditions";
    static final String PREF_SUCCESS_CONDITIONS_SET = "SuccessConditionsSet";
    static final String PREF_SUCCESS_CONDITION_PENDING = "SuccessConditionPending";

    /**
     * Per-name key template; a condition named "login" uses "SuccessCondition_login_CurrentCount".
     */
    static final String SUCCESS_CONDITION_CURRENT_COUNT = "SuccessCondition_%s_CurrentCount";
    static final String SUCCESS_CONDITION_TARGET_COUNT = "SuccessCondition_%s_TargetCount";

    /**
     * Sentinel for a missing key; a target registered as -1 would read as missing and make
     * increment and complete throw.
     */
    static final int COUNT_DOES_NOT_EXIST = -1;

    public void registerCondition(Context context, String name, int counter) {
        // Copied because the stored set is wrapped unmodifiable and must not be changed in place
        // before writing back.
        Set<String> conditions = new HashSet<>(getConditions(context));
        // Re-registering an existing name keeps its old target and progress; unregister first to
        // change the target.
        if (!conditions.contains(name)) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            conditions.add(name);
            editor.putStringSet(PREF_SUCCESS_CONDITIONS_SET, conditions);
            editor.putInt(getTargetCountString(name), counter);
            editor.putInt(getCurrentCountString(name), 0);
            editor.apply();
        }
    }

    public void unregisterCondition(Context context, String name) {
        Set<String> conditions = new HashSet<>(getConditions(context));
        if (conditions.contains(name)) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            conditions.remove(name);
            editor.putStringSet(PREF_SUCCESS_CONDITIONS_SET, conditions);
            editor.remove(getTargetCountString(name));
            editor.remove(getCurrentCountString(name));
            editor.apply();
        }
    }

    public void unregisterAllConditions(Context context) {
        Set<String> conditions = getConditions(context);
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        for (String name : conditions) {
            editor.remove(getTargetCountString(name));
            editor.remove(getCurrentCountString(name));
        }
        // Writing an empty set instead of removing the key leaves `getConditions` returning empty
        // either way.
        editor.putStringSet(PREF_SUCCESS_CONDITIONS_SET, Collections.<String>emptySet());
        editor.apply();
    }

    /**
     * Returns true only on the call that lifts current to target. With target 3, counts go 0→1
     * false, 1→2 false, 2→3 true, and later calls return false because current is no longer below
     * target. Unregistered names return false.
     */
    public boolean incrementCondition(Context context, String name) {
        Set<String> conditions = getConditions(context);
        if (conditions.contains(name)) {
            SharedPreferences prefs = getSharedPreferences(context);

            int targetCount = prefs.getInt(getTargetCountString(name), COUNT_DOES_NOT_EXIST);
            int currentCount = prefs.getInt(getCurrentCountString(name), COUNT_DOES_NOT_EXIST);

            if (targetCount == COUNT_DOES_NOT_EXIST || currentCount == COUNT_DOES_NOT_EXIST) {
                throw new IllegalStateException("Target count or current count is not found for " + name);
            }

            // A target of zero or below never passes this test, so such a condition never fires
            // through increment.
            if (currentCount < targetCount) {
                currentCount = currentCount + 1;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(getCurrentCountString(name), currentCount);
                editor.apply();

                if (currentCount >= targetCount) {
                    setPendingSuccessAction(context, true);
                    EventsHelper.tagSuccessConditionMet(name);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets each current count to its target without setting the pending flag or tagging an event.
     * If a target is missing it throws before `apply`, so no count is written.
     */
    public void finishAllConditions(Context context) {
        Set<String> conditions = getConditions(context);
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (String name : conditions) {
            int targetCount = prefs.getInt(getTargetCountString(name), COUNT_DOES_NOT_EXIST);

            if (targetCount == COUNT_DOES_NOT_EXIST) {
                throw new IllegalStateException("Target count not found for " + name);
            }

            editor.putInt(getCurrentCountString(name), targetCount);
        }
        editor.apply();
    }

    public void completeCondition(Context context, String name) {
        Set<String> conditions = getConditions(context);
        if (conditions.contains(name)) {
            SharedPreferences prefs = getSharedPreferences(context);
            int targetCount = prefs.getInt(getTargetCountString(name), COUNT_DOES_NOT_EXIST);
            int currentCount = prefs.getInt(getCurrentCountString(name), COUNT_DOES_NOT_EXIST);

            if (targetCount == COUNT_DOES_NOT_EXIST || currentCount == COUNT_DOES_NOT_EXIST) {
                throw new IllegalStateException("Target count or current count is not found for " + name);
            }

            // An already-complete condition is left alone, so it produces no second event or
            // pending flag.
            if (targetCount != currentCount) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(getCurrentCountString(name), targetCount).apply();

                setPendingSuccessAction(context, true);
                EventsHelper.tagSuccessConditionMet(name);
            }
        }
    }

    public boolean isSuccessActionPending(Context context) {
        // Defaults to false when the flag was never written.
        return getSharedPreferences(context).getBoolean(PREF_SUCCESS_CONDITION_PENDING, false);
    }

    public void setPendingSuccessAction(Context context, boolean pending) {
        getSharedPreferences(context).edit().putBoolean(PREF_SUCCESS_CONDITION_PENDING, pending).apply();
    }

    public void resetCondition(Context context, String name) {
        Set<String> conditions = getConditions(context);
        if (conditions.contains(name)) {
            // Only the current count is zeroed; the target stays, and unknown names are ignored.
            getSharedPreferences(context).edit().putInt(getCurrentCountString(name), 0).apply();
        }
    }

    public void resetAllConditions(Context context) {
        Set<String> conditions = getConditions(context);
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        for (String name : conditions) {
            editor.putInt(getCurrentCountString(name), 0);
        }
        editor.apply();
    }

    Set<String> getConditions(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        // The unmodifiable wrapper stops callers from mutating the set instance that
        // SharedPreferences returned.
        return Collections.unmodifiableSet(prefs.getStringSet(PREF_SUCCESS_CONDITIONS_SET, Collections.<String>emptySet()));
    }

    static String getTargetCountString(String name) {
        return String.format(SUCCESS_CONDITION_TARGET_COUNT, name);
    }

    static String getCurrentCountString(String name) {
        return String.format(SUCCESS_CONDITION_CURRENT_COUNT, name);
    }

    private SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SUCCESS_CONDITIONS_PREFS, Context.MODE_PRIVATE);
    }
}
