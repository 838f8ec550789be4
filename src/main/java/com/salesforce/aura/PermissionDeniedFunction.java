/*
 * Kotlin Function0 run when a WebView media permission is refused. It logs a warning naming audio
 * or video capture on the client's logger and counts the latch down so that a waiting thread can
 * continue. The kinds differ only in the media type named in the message.
 */
package com.salesforce.aura;

import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDeniedFunction implements Function0<Unit> {
    // 0: audio capture, otherwise video capture
    public final int kind;
    public final BridgeWebChromeClient client;
    public final CountDownLatch latch;

    public PermissionDeniedFunction(BridgeWebChromeClient bridgeWebChromeClient, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.client = bridgeWebChromeClient;
        this.latch = countDownLatch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                BridgeWebChromeClient bridgeWebChromeClient = this.client;
                CountDownLatch countDownLatch = this.latch;
                int i = BridgeWebChromeClient.defaultFlags;
                bridgeWebChromeClient.getClass();
                bridgeWebChromeClient.logger.logp(Level.WARNING, "BridgeWebChromeClient", "onPermissionRequest", "Permission denied for Audio Capture");
                // The latch is released after the log call, so a waiter resumes only once the
                // warning has been issued.
                countDownLatch.countDown();
                return Unit.INSTANCE;
            }
            default: {
                BridgeWebChromeClient bridgeWebChromeClient = this.client;
                CountDownLatch countDownLatch = this.latch;
                int i = BridgeWebChromeClient.defaultFlags;
                bridgeWebChromeClient.getClass();
                bridgeWebChromeClient.logger.logp(Level.WARNING, "BridgeWebChromeClient", "onPermissionRequest", "Permission denied for Video Capture");
                countDownLatch.countDown();
                return Unit.INSTANCE;
            }
        }
    }
}
