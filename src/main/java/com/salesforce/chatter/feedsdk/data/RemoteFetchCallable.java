/*
 * Io-thread step of the file pick: a file from an external repository (non-null repositoryId) is
 * turned into a file reference by the remote client, whose returned id is used; otherwise the
 * selected file id is returned unchanged.
 */
package com.salesforce.chatter.feedsdk.data;

import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;

import java.util.concurrent.Callable;

public final class RemoteFetchCallable implements Callable<String> {
    public final FeedEventHandler owner;
    public final FileSelectedEvent item;

    public RemoteFetchCallable(FeedEventHandler feedEventHandler, FileSelectedEvent fileSelectedEvent) {
        this.owner = feedEventHandler;
        this.item = fileSelectedEvent;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        FeedEventHandler feedEventHandler = this.owner;
        FileSelectedEvent fileSelectedEvent = this.item;
        String repositoryId = fileSelectedEvent.repositoryId;
        String fileId = fileSelectedEvent.fileId;
        // The remote client is only contacted for repository files, so plain selections need no
        // network call.
        return repositoryId != null ? feedEventHandler.enhancedClientProvider.peekSalesforceRemoteClient().getOrCreateFileReference(fileSelectedEvent.repositoryId, fileId) : fileId;
    }
}
