/*
 * Once an authenticated RestClient arrives, starts the fragment's preview download. The raw client
 * is wrapped in a RestClientWrapper, and the fragment serves as both the download listener and the
 * source of the host activity.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;

/**
* Starts the preview download of FileRenditionsFragment once an authenticated rest client is available.
*/
public final class AuthenticatedRestClientCallback implements RestClientCallback {

    /**
     * Keeps the request and file info until the callback fires, since the download cannot start
     * without a client.
     */
    public AuthenticatedRestClientCallback(FileRenditionsFragment fileRenditionsFragment, RestRequestWrapper restRequest, FileInfo fileInfo) {
        this.fragment = fileRenditionsFragment;
        this.request = restRequest;
        this.fileInfo = fileInfo;
    }

    @Override
    public void authenticatedRestClient(RestClient apiClient) {

        // If the fragment's download task already exists, startPreviewDownload replays its
        // progress instead of starting a second download.
        this.fragment.downloadFragment.startPreviewDownload(
                new RestClientWrapper(apiClient),
                this.fragment.getActivity(),
                this.fragment,
                this.request,
                this.fileInfo);
    }

    public final FileRenditionsFragment fragment;
    public final RestRequestWrapper request;
    public final FileInfo fileInfo;
}
