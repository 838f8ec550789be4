/*
 * Builds Observable bodies around one ResourceResponse, which is shared by every subscription to
 * that Observable.
 */
package com.salesforce.bootstrap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Subscribe function that passes a {@link ResourceResponse} and the emitter to a
 * {@link ResourceDownloaderImpl} step, chosen by type.
 */
public class ResourceSubscribeRequest implements ObservableOnSubscribe {
    public final int type;
    public final ResourceDownloaderImpl downloader;
    public final ResourceResponse request;

    public ResourceSubscribeRequest(ResourceDownloaderImpl downloader, ResourceResponse request, int type) {
        this.type = type;
        this.downloader = downloader;
        this.request = request;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Type 0 emits the response as string data, and 1 or any unknown type emits resource data;
        // this class emits nothing itself and leaves every emitter call to the helper.
        switch (type) {
            case 0:
                ResourceDownloaderImpl.emitStringDataFromRequestResponse(this.downloader, this.request, emitter);
                return;
            case 1:
            default:
                ResourceDownloaderImpl.emitResourceDataFromRequestResponse(this.downloader, this.request, emitter);
        }
    }
}
