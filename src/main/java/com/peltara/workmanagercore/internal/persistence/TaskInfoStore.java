/*
 * Defines a tag-keyed store for TaskInfo objects: save one under a tag, read it back or get null,
 * remove one tag, or clear all entries.
 */
package com.peltara.workmanagercore.internal.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.acron.scheduler.task.TaskInfo;

public interface TaskInfoStore {

    void save(@NonNull String tag, @NonNull TaskInfo taskInfo);

    @Nullable
    TaskInfo get(@NonNull String tag);

    void remove(@NonNull String tag);

    void clearStore();

}
