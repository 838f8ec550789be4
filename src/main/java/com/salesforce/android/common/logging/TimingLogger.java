package com.salesforce.android.common.logging;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Records timing splits and reports them through java.util.logging.
 */

public class TimingLogger {
    /** The label passed as the source method of every log entry */
    private String mLabel;
    /** The tag we're using for the log */
    private String mTag;
    /** The Logger that we added any timing logs to */
    private Logger mLogger;
    /** This is the loglevel we used for all entries reported here. */
    private Level mLogLevel;
    /** true if the logger doesn't log at mLogLevel; set on each reset. */
    private boolean mDisabled;
    /** stores the split times and their labels; cleared on reset. */
    ArrayList<Long> mSplits;
    /**
     * Parallel to mSplits, index for index. Index 0 is the start mark, with a null label.
     */
    ArrayList<String> mSplitLabels;

    /**
     * Create and initialize a TimingLogger object that will log using the specific tag.
     *
     */
    public TimingLogger(String tag,
                        String label,
                        Logger logger,
                        Level level) {
        reset(tag, label, logger, level);
    }

    /**
     * Clear and initialize a TimingLogger object that will log using the specific
     * tag.  If the log is currently mDisabled, no splits are recorded.
     */
    public void reset(String tag,
                      String label,
                      Logger logger,
                      Level level) {
        mTag = tag;
        mLabel = label;
        mLogger = logger;
        mLogLevel = level;
        reset();
    }

    /**
     * Reset and re-use the state of this object.
     * This allows us to keep the object state without having to create a new one.
     *
     * It re-reads the log enable state and allocates or clears the mSplits fields
     * if needed. If logging is disabled, then we don't have anything to allocate.
     */
    public void reset() {
        // The enabled state is captured here only. Level changes on the logger take effect at the
        // next reset. The logger must be non-null.
        mDisabled = !mLogger.isLoggable(mLogLevel);

        if (mDisabled) {
            return;
        }
        // The lists are allocated on the first enabled reset. They stay null while disabled, which
        // is fine because every use returns early when disabled.
        if (mSplits == null) {
            mSplits = new ArrayList<>();
            mSplitLabels = new ArrayList<>();
        } else {
            mSplits.clear();
            mSplitLabels.clear();
        }

        // The first split marks the start time
        addSplit(null);
    }

    /**
     * Add a split for the specified tag.
     * @param splitLabel The label for this split.
     */
    public void addSplit(String splitLabel) {
        if (mDisabled) {
            return;
        }
        // elapsedRealtime is in milliseconds and unaffected by wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        mSplits.add(now);
        mSplitLabels.add(splitLabel);
    }

    /**
     * Dumps the timings to the logger at the configured level.
     */
    public void dumpToLog() {
        if (mDisabled) {
            return;
        }
        mLogger.logp(mLogLevel, mTag, mLabel, " begin");
        // reset always adds the start split, so index 0 exists. With no further splits, the loop
        // is skipped and the end reports 0 ms.
        long first = mSplits.get(0);
        long now = first;
        for (int i = 1; i < mSplits.size(); i++) {
            now = mSplits.get(i);
            final String splitLabel = mSplitLabels.get(i);
            final long prev = mSplits.get(i - 1);
            // Each line shows the delta from the previous split. E.g. splits at 1000, 1040 and
            // 1100 log 40 ms and 60 ms, then an end of 100 ms.
            mLogger.logp(mLogLevel, mTag, mLabel, "      " + (now - prev) + " ms, " + splitLabel);

        }
        mLogger.logp(mLogLevel, mTag, mLabel, " end, " + (now - first) + " ms");
    }
}
