/*
 * Shares retry timing and a lazily obtained REST client between the worker subclasses, which reach
 * their FileWorkerService through service.
 */
package com.salesforce.chatterbox.lib.offline;

import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.msdkabstraction.interfaces.RestClient;

/**
 * Helper class for both item and file workers
 * 
 */
abstract class BaseBackgroundWorker {

    private static final int[] RETRY_BACKOFF = new int[] { 2, 5, 20, 60, 5 * 60 };

    protected final FileWorkerService service;

    private RestClient apiClient;

    BaseBackgroundWorker(FileWorkerService fileService) {
        service = fileService;
    }

    protected int retryDelay(int retryCount) {
        // Counts past the table's end reuse its last entry: retryCount 0 gives 2, 3 gives 60, and
        // 4 or 10 gives 300; a negative count is out of range.
        int idx = Math.min(retryCount, RETRY_BACKOFF.length - 1);
        return RETRY_BACKOFF[idx];
    }

    protected RestClient getRestClient() throws ClientManager.AccountInfoNotFoundException {
        if (apiClient == null) {
            apiClient = service.getRestClient();
        }
        return apiClient;
    }
    
}
