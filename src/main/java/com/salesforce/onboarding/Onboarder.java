package com.salesforce.onboarding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The state of one onboarding screen, kept in its keyed preferences: when it shows, which version
 * it is at and which version the user last completed.
 */
public class Onboarder {

    /** When the onboarding screen is shown. */
    public enum Show {
        /** Until the user has completed it once. */
        UNTIL_COMPLETED,
        /** Again whenever the onboarding version differs from the one last completed. */
        ON_NEW_VERSION,
        /** Each time it is asked for. */
        ALWAYS
    }

    private static final String KEY_SHOW_WHEN = "showWhen";
    private static final String KEY_VERSION = "version";
    private static final String KEY_COMPLETED = "completed";
    private static final String KEY_COMPLETED_VERSION = "completedVersion";

    private final Context mContext;
    private final KeyedSharedPreferences mPreferences;

    public Onboarder(Context context, KeyedSharedPreferences preferences) {
        mContext = context;
        mPreferences = preferences;
    }

    public void setShowOnboarding(EnumSet<Show> showWhen) {
        List<String> names = new ArrayList<>();
        for (Show when : showWhen) {
            names.add(when.name());
        }
        mPreferences.putString(KEY_SHOW_WHEN, TextUtils.join(",", names));
    }

    /** Until a rule is set, the screen shows until it is completed. */
    public EnumSet<Show> getShowOnboarding() {
        String names = mPreferences.getString(KEY_SHOW_WHEN, null);
        if (names == null) {
            return EnumSet.of(Show.UNTIL_COMPLETED);
        }
        EnumSet<Show> showWhen = EnumSet.noneOf(Show.class);
        for (String name : TextUtils.split(names, ",")) {
            showWhen.add(Show.valueOf(name));
        }
        return showWhen;
    }

    public void setOnboardingVersion(String version) {
        mPreferences.putString(KEY_VERSION, version);
    }

    public void notifyOnboardingComplete() {
        mPreferences.putBoolean(KEY_COMPLETED, true);
        mPreferences.putString(KEY_COMPLETED_VERSION, mPreferences.getString(KEY_VERSION, null));
    }

    public boolean shouldShowOnboarding() {
        EnumSet<Show> showWhen = getShowOnboarding();
        String version = mPreferences.getString(KEY_VERSION, null);
        return showWhen.contains(Show.ALWAYS)
                || (showWhen.contains(Show.UNTIL_COMPLETED) && !mPreferences.getBoolean(KEY_COMPLETED, false))
                || (showWhen.contains(Show.ON_NEW_VERSION) && !TextUtils.equals(version, mPreferences.getString(KEY_COMPLETED_VERSION, null)));
    }

    /**
     * Starts the onboarding screen when it should show; answers whether it was started.
     */
    public boolean showOnboardingIfNeeded(Intent onboardingIntent) {
        if (!shouldShowOnboarding()) {
            return false;
        }
        mContext.startActivity(new Intent(onboardingIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
