// The shrunk class q_2, into which the shrinker merged several small app classes, the kind picking
// which. Kind 16 is the bandwidth test's upload step (BandwidthTestFragment.uploadRunnable): it
// uploads a random payload of the current sample size (in KB) and records the measured speed.
package androidx.camera.core.imagecapture;

import com.salesforce.chatter.network.BandwidthRequestCallback;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.BandwidthTester;
import com.salesforce.chatter.network.SpeedResult;

import app.log.AppLogger;

import java.util.ArrayList;

import org.json.JSONException;

public final class q_2 implements Runnable, BandwidthRequestCallback {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                BandwidthTestFragment fragment = (BandwidthTestFragment) target;
                fragment.testStep = 2;
                fragment.uploading = true;
                int kb = fragment.sampleSizes[fragment.sizeIndex];
                BandwidthTester.getInstance().beginUploadTest(BandwidthTester.randomString(kb * 1024), this);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public void onComplete(SpeedResult result) {
        BandwidthTestFragment fragment = (BandwidthTestFragment) target;
        fragment.uploading = false;
        if (fragment.uploadSpeeds == null) {
            fragment.uploadSpeeds = new ArrayList();
        }
        fragment.uploadSpeeds.add(result);
        fragment.uploadMbps = (float) result.mbps;
        fragment.peakUploadMbps = Math.max(fragment.peakUploadMbps, fragment.uploadMbps);
        fragment.checkView.progressBar.setProgress(++fragment.progress);
        // The next payload size is downloaded, or after the last one the results show and go to
        // analytics
        if (!result.succeeded) {
            fragment.checkView.showResult(false);
        } else if (++fragment.sizeIndex < fragment.sampleSizes.length) {
            fragment.downloadRunnable.run();
        } else {
            fragment.checkView.showResult(true);
            try {
                fragment.sendDownloadSpeeds();
                fragment.sendUploadSpeeds();
            } catch (JSONException e) {
                AppLogger.logWarningWithCause("Error reporting bandwidth test", e);
            }
        }
    }
}
