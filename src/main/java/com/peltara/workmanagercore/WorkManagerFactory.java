/*
 * Wraps an Android Context so that get() can fetch the WorkManager instance for it when asked.
 */
package com.peltara.workmanagercore;

import android.content.Context;

import androidx.work.WorkManager;


public class WorkManagerFactory {

    private Context context;

    public WorkManagerFactory(Context context) {
        this.context = context;
    }

    public WorkManager get() {
        return WorkManager.getInstance(this.context);
    }
}
