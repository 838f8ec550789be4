// Stands in for com.google.android.gms.gcm.Task of Play services' GCM network manager, which no
// registry serves: a task to run in a GcmTaskService, named by its tag.
package com.google.android.gms.gcm;

import android.os.Bundle;

/**
 * The Builder copies the task's settings into package-private fields, and only the tag and extras
 * can be read back. The Play services Task also has public getters such as getServiceName and
 * isPersisted.
 */
public abstract class Task {
    final String serviceName;
    final String tag;
    final boolean updateCurrent;
    final boolean persisted;
    final int requiredNetworkState;
    final boolean requiresCharging;
    final Bundle extras;

    Task(Builder builder) {
        this.serviceName = builder.gcmTaskService;
        this.tag = builder.tag;
        this.updateCurrent = builder.updateCurrent;
        this.persisted = builder.isPersisted;
        this.requiredNetworkState = builder.requiredNetworkState;
        this.requiresCharging = builder.requiresCharging;
        this.extras = builder.extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }

    public abstract static class Builder {
        protected String gcmTaskService;
        protected String tag;
        protected boolean updateCurrent;
        protected boolean isPersisted;
        protected int requiredNetworkState;
        protected boolean requiresCharging;
        protected Bundle extras;

        public abstract Task build();

        protected void checkConditions() {
            if (gcmTaskService == null) {
                throw new IllegalArgumentException("Must provide an endpoint for this task by calling setService(ComponentName).");
            }
            if (tag == null || tag.length() > 100) {
                throw new IllegalArgumentException("Must provide a tag of at most 100 characters for this task.");
            }
        }
    }
}
