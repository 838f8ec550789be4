package com.peltara.workmanagercore.internal.persistence;

import androidx.annotation.NonNull;

/**
 * Keeps track of certain properties(e.g. last execution time, number of executions) about an executed task
 * by key (or tag e.g. org.example.my_work_type)
 */
public interface TaskExecutionInfoStore {

    /**
     * Tags are independent; operations on one tag never touch another's values.
     */
    void updateLastExecutionTimestamp(@NonNull String tag, long timestamp);

    int getExecutionCount(@NonNull String tag);

    void incrementExecutionCount(@NonNull String tag);

    long getLastExecutionTimestamp(@NonNull String tag);

    void resetExecutionCount(@NonNull String tag);

    /**
     * Forgets both the count and the timestamp for the tag.
     */
    void remove(@NonNull String tag);

    void clearStore();

}
