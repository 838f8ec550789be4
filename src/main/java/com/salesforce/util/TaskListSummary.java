/*
 * Analytics session named "Task List Summary". Its default properties mark all four task-list
 * views (Completed, My Tasks, Delegated, Today) as "No" until other code sets them.
 */
package com.salesforce.util;

import androidx.compose.material3.p0_2;

import com.salesforce.chatterbox.lib.FileAnalytics;

import java.util.HashMap;

public final class TaskListSummary extends FileAnalytics.AnalyticsSession {

    static {
        new TaskListSummaryTag(0);
    }

    public static final class TaskListSummaryTag {
        public TaskListSummaryTag(int marker) {
            this();
        }

        private TaskListSummaryTag() { }
    }

    @Override
    public final String sessionName() {
        return "Task List Summary";
    }

    @Override
    public final HashMap defaultProperties() {
        HashMap attributes = p0_2.q("Viewed 'Completed'", "No",
            "Viewed 'My Tasks'", "No");
        attributes.put("Viewed 'Delegated'", "No");
        attributes.put("Viewed 'Today'", "No");
        return attributes;
    }
}
