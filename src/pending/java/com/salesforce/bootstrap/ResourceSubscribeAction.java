/*
 * Supplies the subscribe step of an Observable for one url and tag, handing the emitter to a
 * ResourceDownloaderImpl helper chosen by type: 0 emits the persisted resource, and 1 or any other
 * value emits the source.
 */
package com.salesforce.bootstrap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ResourceSubscribeAction implements ObservableOnSubscribe {
    public final int type;
    public final ResourceDownloaderImpl downloader;
    public final String url;
    public final String tag;

    public ResourceSubscribeAction(ResourceDownloaderImpl downloader, String url, String tag, int type) {
        this.type = type;
        this.downloader = downloader;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // The helper runs on every subscription, so each subscriber triggers its own call.
        switch (type) {
            case 0:
                ResourceDownloaderImpl.emitPersistedResource(this.downloader, this.url, this.tag, emitter);
                return;
            case 1:
            default:
                ResourceDownloaderImpl.emitSource(this.downloader, this.url, this.tag, emitter);
        }
    }
}
