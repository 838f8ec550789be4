/*
 * Zero-argument callable that, on invoke, returns ImageFetcher.requestedWidth or requestedHeight
 * for the wrapped fetcher.
 */
package com.salesforce.easdk.impl.network;

import kotlin.jvm.functions.Function0;

public final class ImageFetchCall implements Function0 {
    public final int kind;
    public final ImageFetcher fetcher;

    public ImageFetchCall(ImageFetcher fetcher, int i) {
        kind = i;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke() {
        ImageFetcher obj = fetcher;
        // Kind 0 gives requestedWidth, and any other kind gives requestedHeight.
        switch (kind) {
            case 0:
                return ImageFetcher.requestedWidth(obj);
            default:
                return ImageFetcher.requestedHeight(obj);
        }
    }
}
