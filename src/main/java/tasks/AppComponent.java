package tasks;

import com.salesforce.chatter.network.BandwidthRequestCallback;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.BandwidthTester;
import com.salesforce.chatter.network.SpeedResult;

import java.util.ArrayList;

/**
 * Runnable of the bandwidth test; kind selects the work on the target (22 is the fragment's
 * download runnable).
 */
public final class AppComponent implements Runnable, BandwidthRequestCallback {
    public final int kind;

    public final Object target;

    public AppComponent(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                // Downloads a payload of the current sample size (in KB) from the org server
                BandwidthTestFragment fragment = (BandwidthTestFragment) target;
                fragment.testStep = 1;
                fragment.downloading = true;
                BandwidthTester.getInstance().beginDownloadTest(fragment.sampleSizes[fragment.sizeIndex] * 1024, this);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onComplete(SpeedResult result) {
        switch (this.kind) {
            case 22: {
                // The measured speed is kept with the last and peak Mbps; the upload of the same
                // size follows
                BandwidthTestFragment fragment = (BandwidthTestFragment) target;
                fragment.downloading = false;
                if (fragment.downloadSpeeds == null) {
                    fragment.downloadSpeeds = new ArrayList();
                }
                fragment.downloadSpeeds.add(result);
                fragment.downloadMbps = (float) result.mbps;
                fragment.peakDownloadMbps = Math.max(fragment.peakDownloadMbps, fragment.downloadMbps);
                fragment.checkView.progressBar.setProgress(++fragment.progress);
                if (result.succeeded) {
                    fragment.uploadRunnable.run();
                } else {
                    fragment.checkView.showResult(false);
                }
                return;
            }
            default:
                return;
        }
    }
}
