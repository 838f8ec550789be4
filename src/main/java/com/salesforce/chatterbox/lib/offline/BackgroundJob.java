/*
 * Holds what each job run for FileJobService needs: its scheduler parameters, the worker adapter
 * it runs on, and a REST client.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;

import com.salesforce.msdkabstraction.interfaces.RestClient;

public abstract class BackgroundJob
{
    /**
     * Retry delays, indexed by the number of attempts already made.
     */
    public static final int[] retryDelays = { 2, 5, 20, 60, 5 * 60};
    
    public final JobParameters jobParameters;
    public final FileWorkerServiceAdapter context;

    public RestClient restClient;
    public final FileJobService service;
    
    /**
     * Creates a background job.
     */
    public BackgroundJob(FileJobService service, JobParameters jobParameters, FileWorkerServiceAdapter context)
    {
        this.context = context;
        this.jobParameters = jobParameters;
        this.service = service;
    }

    /**
     * Fetches the client from the adapter on first call and reuses it afterwards.
     */
    public final RestClient getRestClient() 
    {
        if (restClient == null)
        {
            restClient = context.getRestClient();
        }
        return (restClient);
    }

}
