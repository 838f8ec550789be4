package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobInfo;
import android.content.Context;
import android.os.PersistableBundle;

/**
 * Wrapper class to build a job info
 */
public class JobInfoBuilder {

    public JobInfoBuilder() {

    }

    /**
     * returns a job info specific to a job service
     *
     * @param context      the app context that will be used to schedule the Job
     * @param jobServiceId the id of the job
     * @param extraBun     the extra data of the job, may be null
     * @return the final JobInfo
     */
    public static JobInfo buildJobInfo(Context context, int jobServiceId, PersistableBundle extraBun) {
        // Uses the service's default builder with no extra constraints, unlike the app start and
        // hourly jobs, which add their own.
        return FileJobService.newJobBuilder(context, jobServiceId, extraBun).build();
    }

    /**
     * The same as {@link #buildJobInfo(Context, int, PersistableBundle)}.
     */
    public static JobInfo build(Context context, int jobServiceId, PersistableBundle extraBun) {
        return buildJobInfo(context, jobServiceId, extraBun);
    }
}
