package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobInfo;
import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import logging.OfflineLog;

import java.io.IOException;

/**
 * Schedules offline jobs through FileJobService, passing file identifiers to the job as JSON
 * strings in the job extras.
 */
public class OfflineJobScheduler {

    public static final Uri NEW_FOLDER_URI = Uri.withAppendedPath(Uri.parse("com.salesforce.chatterbox.itemservice:///"), "newFolder");
    /**
     * constants identifying the bundle values container
     */
    public static final String FILE_ID_PREF = "sfdc_id";
    public static final String DELETE_FILE_DATA = "delete_all_data";
    public static final String APP_START = "app_start";

    public final JobInfoBuilder jobInfoBuilder;

    public OfflineJobScheduler() {
        jobInfoBuilder = new JobInfoBuilder();
    }

    /**
     * Schedules the app start job (id 2008). No network constraint is set on the job.
     *
     * @param context        the appplication context which will be used to schedule the job
     * @param checkForYearly stored in the job extras as the app start flag
     */
    public static void scheduleAppStart(Context context, boolean checkForYearly) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt(APP_START, checkForYearly ? 1 : 0);
        FileJobService.scheduleJob(context, FileJobService.newJobBuilder(context, 2008, bundle).setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE).build());
    }

    /**
     * Schedules job 2010 to run after at least one hour.
     *
     * @param context the appplication context which will be used to schedule the job
     */
    public static void scheduleAfterHour(Context context) {
        // 3600000 ms is one hour; this sets only the earliest start, and the system may run the
        // job later.
        FileJobService.scheduleJob(context, FileJobService.newJobBuilder(context, 2010, null).setMinimumLatency(3600000L).build());
    }

    /**
     * Returns null when the file cannot be serialized, so callers must check for null before
     * scheduling with the result.
     */
    public static PersistableBundle buildDeleteBundle(IdAndVersion file, boolean deleteAllData) {
        if (file == null) {
            throw new IllegalArgumentException("file can not be null");
        }

        PersistableBundle bundle = new PersistableBundle();
        try {
            final ObjectMapper objectMapper = new ObjectMapper();
            // NON_EMPTY leaves null and empty fields out of the JSON, so the job side must accept
            // a payload without them.
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
            bundle.putString(FILE_ID_PREF, objectMapper.writeValueAsString(file));
        } catch (IOException e) {
            OfflineLog.logErrorWithCause("Could not remove file from Offline", e);
            return null;
        }
        // Stored as 1 or 0 because the flag is kept as an int rather than a boolean.
        bundle.putInt(DELETE_FILE_DATA, deleteAllData ? 1 : 0);
        return bundle;
    }

    public final void scheduleFileJob(final Context context, final IdAndVersion file) {
        if (file == null) {
            throw new IllegalArgumentException("file can not be null");
        }
        PersistableBundle bundle = new PersistableBundle();
        try {
            final ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
            bundle.putString(FILE_ID_PREF, objectMapper.writeValueAsString(file));
        } catch (IOException e) {
            // A file that cannot be serialized still gets job 2001 scheduled, only with no extras.
            bundle = null;
        }
        FileJobService.scheduleJob(context, JobInfoBuilder.buildJobInfo(context, 2001, bundle));
    }
}
