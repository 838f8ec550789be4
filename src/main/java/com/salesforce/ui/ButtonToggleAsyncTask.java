package com.salesforce.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.ActivityHelpers;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * This class handles all the generic pieces of an async task for a nav bar button click.
 * 
 */
public abstract class ButtonToggleAsyncTask extends AsyncTask<Void, Void, Exception>
{
    /**
     * logger records failures; TAG is passed to the toast helper.
     */
    private static Logger logger = LogFactory.getLogger(ButtonToggleAsyncTask.class);
    private final static String TAG = ButtonToggleAsyncTask.class.getSimpleName();
    
    protected final int errorStringResourceId;
    protected final SalesforceRemoteClient client;
    protected final String recordId;
    protected final boolean shouldJoin;
    protected final Activity scope;
    protected final boolean isPrivate;
    
    /**
     * This constructor sets the errorStringResourceId to 0 so it is generally not suggested that you use it
     * unless you don't care about being able to notify your user when things fail.
     * @param cc {@link SalesforceRemoteClient}
     * @param groupId the id of the object you are toggling this feature on/off for
     * @param shouldJoin whether you are setting a feature to on/off
     */
    public ButtonToggleAsyncTask(SalesforceRemoteClient cc, String groupId, boolean shouldJoin)
    {
        this(cc, groupId, shouldJoin, 0, null);
    }
    
    /**
     * This constructor sets isPrivate to false.
     * @param cc {@link SalesforceRemoteClient}
     * @param groupId the id of the object you are toggling this feature on/off for
     * @param shouldJoin whether you are setting a feature to on/off
     * @param errorStringId the string resource shown when the task fails
     * @param context the activity used to show the failure message, may be null
     */
    public ButtonToggleAsyncTask(SalesforceRemoteClient cc, String groupId, boolean shouldJoin, int errorStringId,
            @Nullable Activity context)
    {   
        this(cc, groupId, shouldJoin, false, errorStringId, context);
    }
    
    public ButtonToggleAsyncTask(SalesforceRemoteClient cc, String groupId, boolean shouldJoin, boolean isPrivate,
            int errorStringId, @Nullable Activity context)
    {
        this.client = cc;
        this.recordId = groupId;
        this.shouldJoin = shouldJoin;
        this.errorStringResourceId = errorStringId;
        this.scope = context;
        this.isPrivate = isPrivate;
    }
        
    /**
     * Any exception is captured and returned instead of thrown, so onPostExecute on the UI thread
     * decides how to report it.
     */
    @Override
    protected final Exception doInBackground(Void... params)
    {
        Exception exception = null;
        try
        {
            if (shouldJoin)
            {
                performPositiveAction();
            }
            else
            {
                performNegativeAction();
            }
        }
        catch (Exception ex)
        {
            exception = ex;
        }
        return exception;
    }
    
    /**
     * Either perform the positive action (join, create, post a like, etc) or the negative
     * action (leave, delete, unlike, etc)
     * 
     * @throws Exception
     */
    protected abstract void performNegativeAction() throws Exception;
    
    /**
     * Runs on the background thread when shouldJoin is true; performNegativeAction runs otherwise.
     */
    protected abstract void performPositiveAction() throws Exception;
    
    /**
     * postClickAction is always called, after handleFailedTask when the task fails, so subclasses
     * can restore button state either way.
     */
    @Override
    protected void onPostExecute(Exception exception)
    {
        boolean succeeded = true;
        if (exception != null)
        {
            succeeded = false;
            logger.logp(Level.WARNING, "ButtonToggleAsyncTask", "onPostExecute", "Failed to execute task, result: " + exception);
            handleFailedTask();
        }

        postClickAction(succeeded);
    }
    
    protected void postClickAction(boolean succeeded)
    {}
    
    /**
     * With the short constructor, scope is null and nothing is shown. An errorStringResourceId of
     * 0 raises NotFoundException, which is logged rather than thrown.
     */
    protected void handleFailedTask()
    {  
        if (scope != null)
        {
            try
            {
                // The empty string fills any format argument in the resource.
                final String toastMsg = scope.getString(errorStringResourceId, "");
                ActivityHelpers.showToast(logger, toastMsg, TAG, scope);
            }
            catch (Resources.NotFoundException e)
            {
                logger.logp(Level.WARNING, "ButtonToggleAsyncTask", "handleFailedTask", "Resource not found", e);
            }
        }
    }
}
