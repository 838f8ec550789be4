package com.salesforce.chatter;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.salesforce.mocha.MochaClient;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Encapsulates Async logic for Follow/Join etc. button actions.
 */
public abstract class ButtonToggleAsyncTask extends AsyncTask<Void, Void, Exception> {

    private static final String TAG = "ButtonToggleAsyncTask";

    protected final MochaClient client;
    protected final String recordId;
    protected final boolean shouldJoin;
    protected final int errorStringResourceId;
    protected final Activity scope;

    private Logger logger;

    public ButtonToggleAsyncTask(MochaClient client, String recordId, boolean shouldJoin) {
        this(client, recordId, shouldJoin, 0, null);

    }

    public ButtonToggleAsyncTask(MochaClient client, String recordId, boolean shouldJoin,
            int errorStringResourceId, Activity scope) {
        this.client = client;
        this.recordId = recordId;
        this.shouldJoin = shouldJoin;
        this.errorStringResourceId = errorStringResourceId;
        this.scope = scope;
        this.logger = ChatterLoggingUtil.getInstance(this.scope).getLogger();
    }

    @Override
    protected final Exception doInBackground(Void... params) {
        Exception ex = null;
        try {
            if(shouldJoin) {
                performPositiveAction();
            } else {
                performNegativeAction();
            }
        } catch (Exception e) {
            ex = e;
        }

        return ex;
    }

    /**
     * Performs the request necessary to unfollow/unsubscribe
     * depending on the type of task.
     * @throws Exception if an error occurs. 
     */
    protected abstract void performNegativeAction() throws Exception;

    /**
     * Performs the request necessary to follow/subscribe
     * depending on the type of task.
     * @throws Exception if an error occurs. 
     */
    protected abstract void performPositiveAction() throws Exception;

    /**
     * Logs and handles a failure, then reports the outcome to {@link #postClickAction(boolean)}.
     */
    @Override
    protected void onPostExecute(Exception result) {
        boolean success = true;
        if(result != null) {
            success = false;
            logger.logp(Level.WARNING, TAG, "onPostExecute", "Failed to execute task, result: " + result);
            handleFailedTask();
        }
        postClickAction(success);
    }

    protected void postClickAction(boolean success) {
        // no-op
    }

    /**
     * If we are provided with an activity, show a toast outlining that the requested
     * operation (Join/Follow) has failed.
     */
    protected void handleFailedTask() {
        //If we're supplied with context/resources, show a toast if this fails.
        if(scope != null) {
            try {
                ActivityHelpers.showToast(logger, scope.getString(errorStringResourceId), TAG, scope);
            }catch(Resources.NotFoundException nfe) {
                ChatterLoggingUtil.getInstance(scope).getLogger().logp(Level.WARNING, TAG, "handleFailedTask", "Resource not found", nfe);
            }
        }
    }
}
