/*
 * Main-thread end of the file pick: receives the id resolved by RemoteFetchCallable and passes it,
 * the file name and a URL made of the instance server, '/' and the file path, to the static
 * pending callback, which it then clears.
 */
package com.salesforce.chatter.feedsdk.data;

import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;
import com.salesforce.feedsdk.ui.fragments.SalesforceFileCallback;

import io.reactivex.functions.Consumer;

public final class FileAttachConsumer implements Consumer<String> {
    public final FeedEventHandler owner;
    public final FileSelectedEvent item;

    public FileAttachConsumer(FeedEventHandler feedEventHandler, FileSelectedEvent fileSelectedEvent) {
        this.owner = feedEventHandler;
        this.item = fileSelectedEvent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(String resolvedId) {
        FeedEventHandler feedEventHandler = this.owner;
        SalesforceFileCallback salesforceFileCallback = FeedEventHandler.pendingFileCallback;
        FileSelectedEvent fileSelectedEvent = this.item;
        salesforceFileCallback.attachSalesforceFile(resolvedId, fileSelectedEvent.fileName, feedEventHandler.userProvider.getCurrentUserAccount().getInstanceServer() + "/" + fileSelectedEvent.path, "");
        // Clearing the callback means the next selection does nothing unless a new picker was
        // opened.
        FeedEventHandler.pendingFileCallback = null;
    }
}
